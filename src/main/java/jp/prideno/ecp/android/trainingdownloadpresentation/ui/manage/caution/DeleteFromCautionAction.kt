/*
 * Carries out the deletion confirmed in the caution dialog. It reads the checked rows from the
 * fragment's view model and clears their storages through the view model's clear use case. It
 * reports loading and the result back to the view model. It is a function object, so it can be
 * stored in the dialog's onDeleteConfirmed.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.caution

import app.download.localstorage.LocalStorageItem
import app.download.localstorage.ManageLocalStorageLoadingConsumer
import app.download.localstorage.ManageLocalStorageResetLoadingAction
import app.download.localstorage.OnClearError
import app.download.localstorage.OnClearSuccess
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageFragment

internal class DeleteFromCautionAction(
    private val receiver: ManageLocalStorageFragment
) : () -> Unit {

    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun invoke() {
        val viewModel = receiver.viewModel

        // Does nothing when the items have not been loaded yet.
        viewModel.storageItems
            .value
            ?.filterIsInstance<LocalStorageItem.SelectableItem>()
            ?.let {
                val selectedItems =
                    it.filter { it.isChecked }
                val selectedStorages =
                    selectedItems.map { it.storage }

                // The flag is true when every selectable row is checked, which includes an empty
                // list. Loading is set on subscribe and reset on finish or error. The subscription
                // joins the view model's disposable so it is disposed when the view model is
                // cleared.
                viewModel.clearContentUseCase.clearStorages(
                    selectedStorages,
                    it.all { it.isChecked }
                )
                    .doOnSubscribe(ManageLocalStorageLoadingConsumer(viewModel))
                    .doFinally(ManageLocalStorageResetLoadingAction(viewModel))
                    .subscribeBy(
                        onError = OnClearError(viewModel),
                        onComplete = OnClearSuccess(viewModel)
                    ).addTo(viewModel.compositeDisposable)

            }

    }

}

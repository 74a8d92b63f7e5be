package app.download.localstorage

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel

/**
 * A failed deletion becomes an error message; the list keeps what it showed.
 */
internal class OnClearError(
    private val viewModel: ManageLocalStorageViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e)))
    }
}

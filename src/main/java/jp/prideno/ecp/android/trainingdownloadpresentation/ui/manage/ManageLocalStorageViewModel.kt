/*
 * Loads the app's storage usage and its stored content together, turns each stored entry into a
 * checkable list row, and exposes the screen's state as LiveData. loadStorages zips the two
 * use-case results and sets the inherited loading flag around the subscription. On success it
 * posts emptyVisibility, then storageItems, then storageUsage; on failure it posts an error state
 * to events. The other visibility, text and enablement values are MediatorLiveData derived from
 * storageItems and storageUsage, so they change only after loadStorages posts. Subscriptions live
 * in compositeDisposable until onCleared disposes them.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R
import app.storage.usage.StorageItem
import app.storage.usage.StorageUsage
import app.storage.usage.sum
import app.download.usecase.ClearStoragesUseCase
import app.download.usecase.GetAppStorageUseCase
import app.download.usecase.GetStoragesUseCase
import app.ui.observer.UnitLiveEvent
import app.ui.observer.ScreenState
import app.ui.diff.ListItem.TextItem
import app.download.localstorage.LocalStorageItem
import app.download.localstorage.ItemVisibilityObserver
import app.download.localstorage.InvertedVisibilityObserver
import app.download.localstorage.SelectAllTextObserver
import app.download.localstorage.SummaryObserver

@Suppress("EXPERIMENTAL_API_USAGE")
internal class ManageLocalStorageViewModel(
    internal val getStoragesUseCase: GetStoragesUseCase,
    internal val getAppStorageUseCase: GetAppStorageUseCase,
    internal val clearContentUseCase: ClearStoragesUseCase
) : BaseLdViewModel() {

    val storageItems = MutableLiveData<List<LocalStorageItem>>()
    internal val storageUsage = MutableLiveData<StorageUsage>()

    /**
     * Starts hidden; after that, InvertedVisibilityObserver sets the value each time storageUsage
     * changes.
     */
    @JvmField val contentVisibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        value = View.GONE
        addSource(storageUsage, InvertedVisibilityObserver(this))
    }
    @JvmField val checkBoxVisibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        value = View.VISIBLE
        addSource(storageUsage, ItemVisibilityObserver(this))
    }
    @JvmField val titleText: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(storageUsage, SummaryObserver(this))
    }

    internal val loadingState = UnitLiveEvent()

    /**
     * Declared as MutableLiveData but built as a mediator, so it is recomputed whenever either
     * storageItems or storageUsage changes. It stays null until both hold values, because
     * updateDeleteEnabled returns early otherwise.
     */
    @JvmField val deleteEnabled: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(storageItems) { updateDeleteEnabled(this@ManageLocalStorageViewModel, this) }
        addSource(storageUsage) { updateDeleteEnabled(this@ManageLocalStorageViewModel, this) }
    }

    /**
     * Starts visible; loadStorages switches it to GONE when no stored content was returned.
     */
    @JvmField val emptyVisibility = MutableLiveData(View.VISIBLE)

    /**
     * Starts with the all-select string resource; the observer gets the view model as well as the
     * mediator.
     */
    @JvmField val selectAllText: LiveData<Int> = MediatorLiveData<Int>().apply {
        value = R.string.manage_local_storage__all_select
        addSource(storageItems, SelectAllTextObserver(this@ManageLocalStorageViewModel, this))
    }

    /**
     * Shared by loadStorages and by DeleteFromCautionAction, so work from both ends when the view
     * model is cleared.
     */
    internal val compositeDisposable = CompositeDisposable()

    public override fun onCleared() = compositeDisposable.dispose()

    /**
     * Singles.zip emits only once both use cases succeed, and an error from either goes to
     * onError. No scheduler is set here, so postValue is used to deliver results safely from
     * whatever thread the sources emit on.
     */
    internal fun loadStorages() {
        Singles.zip(getAppStorageUseCase.getAppStorage(), getStoragesUseCase.getStorages())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = {
                    events.postValue(
                        ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))
                    )
                },
                onSuccess = { storages ->
                    val items = storages
                        .second
                        .map {
                            // Every row starts unchecked. A curriculum row's name joins the
                            // non-null category, group and curriculum names with spaces, so
                            // category "A", group null and name "C" give "A C". Review and
                            // NormeMex rows use fixed text ids. emptyVisibility is decided before
                            // the caution row is appended, so that row alone does not count as
                            // content.
                            when (it) {
                                is StorageItem.CurriculumStorage ->
                                    LocalStorageItem.LocalCurriculumContentItem(
                                        id = it.curriculumId,
                                        name = listOfNotNull(
                                            it.curriculumCategoryName,
                                            it.curriculumGroupName,
                                            it.curriculumName
                                        )
                                            .joinToString(separator = " "),
                                        size = it.toByteSize().format(),
                                        isChecked = false,
                                        storage = it
                                    )
                                is StorageItem.ReviewStorage ->
                                    LocalStorageItem.LocalReviewContentsItem(
                                        id = TextItem("localReviewContentsItem"),
                                        size = it.toByteSize().format(),
                                        isChecked = false,
                                        storage = it
                                    )
                                is StorageItem.NormeMexStorage ->
                                    LocalStorageItem.LocalNormeMexContentsItem(
                                        id = TextItem("localNormeMexContentsItem"),
                                        size = it.toByteSize().format(),
                                        isChecked = false,
                                        storage = it
                                    )
                            }
                        }
                    emptyVisibility.postValue(
                        if (items.isEmpty()) View.GONE
                        else View.VISIBLE
                    )
                    storageItems.postValue(
                        items +
                                LocalStorageItem.DeleteCautionItem()
                    )
                    storageUsage.postValue(storages.first)
                }
            ).addTo(compositeDisposable)
    }

    companion object {
        /**
         * Sets res from the current items and usage; both the storageItems and storageUsage
         * sources call it.
         */
        @JvmStatic fun updateDeleteEnabled(instance: ManageLocalStorageViewModel, res: MediatorLiveData<Boolean>) {
            // Leaves res unchanged until both values have been loaded.
            val storageItems =
                instance.storageItems.value ?: return
            val usage = instance.storageUsage.value ?: return

            // Only selectable rows take part; the sum below and the checked test both use this
            // list.
            val selectableItems = storageItems
                .filterIsInstance<LocalStorageItem.SelectableItem>()

            // Adds up the sizes of all selectable rows, whether checked or not.
            val selectedContentsTotalBytes =
                selectableItems
                    .map { it.storage.toByteSize() }
                    .sum()

            // Enables deletion whenever that total is below the available bytes, whatever is
            // checked. For example, rows of 300 and 200 bytes give 500, and with 1000 bytes
            // available the result is true.
            if (selectedContentsTotalBytes < usage.availableBytes) {
                res.value = true
                return
            }

            // Otherwise deletion needs at least one checked row, and no selectable rows means
            // false. For example, a 500-byte total with only 400 bytes available and nothing
            // checked gives false.
            res.value = when {
                selectableItems.isNotEmpty() -> selectableItems.any { it.isChecked }
                else -> false
            }
        }
    }
}

/*
 * Holds the state of a screen that lists textbooks and lets the user check some for deletion.
 * refreshAll loads the textbooks, maps each to an unchecked item and picks the mode from whether
 * the result is empty. openDeleteMode and clearSelection switch the items' icons and checkboxes
 * and the mode in place. Every visibility, text resource and enable flag is derived from the mode
 * and the item list, so those two are updated together. deleteSelectedTextBooks removes the
 * checked items and then reloads, and all Rx subscriptions go into one composite that onCleared
 * disposes.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.textbook

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.report.textbook.TextBookReportCreateSessionId
import app.textbook.model.TextBook
import app.ui.dratavia.textbook.ReloadTextBooksAction
import app.ui.dratavia.textbook.TextBookMode
import app.ui.dratavia.textbook.TextBookItem
import app.report.load.textbook.TextBookRepositoryHolder
import app.report.load.textbook.TextBookTrainingHolder
import app.selverix.report.session.TextBookReportSessionCreator
import app.dratavia.combine
import app.dratavia.combineSources
import jp.prideno.ecp.android.shared.mapLiveData
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class TextBooksViewModel(
    private val getTextBooksUseCase: TextBookTrainingHolder,
    private val deleteTextBooksUseCase: TextBookRepositoryHolder,
    val updateTextBookReportCreateSessionUseCase: TextBookReportSessionCreator,
    @JvmField val sessionId: TextBookReportCreateSessionId,
) : BaseLdViewModel() {

    /**
     * Collects the subscriptions from deleteSelectedTextBooks and refreshAll; disposing it in
     * onCleared stops pending loads from posting after the ViewModel is cleared.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Starts as an empty list rather than null, so derived values such as listVisibilityLd have an
     * input before the first load returns.
     */
    val textBooksLd = MutableLiveData<List<TextBookItem>>(listOf())
    /**
     * Starts in NormalEmpty, so the empty layout shows until the first load sets the real mode.
     */
    val screenStateLd = MutableLiveData(TextBookMode.NormalEmpty)
    /**
     * Recomputed from both the mode and the list by IsDeleteEnabled; for example, in Delete with
     * three items and none checked it is false, and checking one makes it true.
     */
    val isDeleteEnabledLd: MutableLiveData<Boolean> =
        combineSources(screenStateLd, textBooksLd, IsDeleteEnabled())
    val listVisibilityLd: LiveData<Int> = textBooksLd.mapLiveData(ListVisibility())
    val firstLoadingCompletedLd = MutableLiveData(false)
    /**
     * Visible only once the first load has finished and the list is empty, as worked out in
     * DeleteButtonVisibility.
     */
    val deleteButtonVisibilityLd: LiveData<Int> =
        firstLoadingCompletedLd.combine(textBooksLd, DeleteButtonVisibility())
    val emptyStateVisibilityLd: LiveData<Int> =
        screenStateLd.mapLiveData { if (it == TextBookMode.NormalEmpty) View.VISIBLE else View.GONE }
    val errorStateVisibilityLd: LiveData<Int> =
        screenStateLd.mapLiveData { if (it == TextBookMode.ErrorEmpty) View.VISIBLE else View.GONE }

    // Read by the screen's binding (TextBooksBinding): the create/delete button, the list and its empty and error states
    @JvmField val deleteModeEnable: MutableLiveData<Boolean> = isDeleteEnabledLd
    @JvmField val listViewVisibility: LiveData<Int> = listVisibilityLd
    @JvmField val emptyLayoutVisibility: LiveData<Int> = emptyStateVisibilityLd
    /**
     * Hides the list container only in ErrorEmpty, where the error layout takes its place.
     */
    @JvmField val listContainerVisibility: LiveData<Int> =
        screenStateLd.mapLiveData { if (it == TextBookMode.ErrorEmpty) View.GONE else View.VISIBLE }
    /**
     * In Normal, NormalEmpty and ErrorEmpty the same button shows the register text; only Delete
     * switches it to the delete text.
     */
    @JvmField val deleteButtonTextResId: LiveData<Int> = screenStateLd.mapLiveData {
        if (it == TextBookMode.Delete) jp.studysapurienglish.everyday.R.string.textbooks__delete_button else jp.studysapurienglish.everyday.R.string.textbooks__register_button
    }
    @JvmField val countTextResId: LiveData<Int> = screenStateLd.mapLiveData {
        if (it == TextBookMode.Delete) jp.studysapurienglish.everyday.R.string.textbooks__description_delete else jp.studysapurienglish.everyday.R.string.textbooks__description_normal
    }

    val openSessionEvent = SingleLiveEvent<TextBookReportCreateSessionId>()
    @JvmField val closeSessionEvent = SingleLiveEvent<TextBookReportCreateSessionId>()
    val actionQueue = UnitLiveEvent()
    val screenStateEvent = SingleLiveEvent<TextBookMode>()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Takes the ids of checked items and returns without a call only when the list has no value;
     * an empty selection still calls execute with an empty list. On success the mode returns to
     * Normal and the list reloads; on error a snackbar offers retry through ReloadTextBooksAction.
     */
    fun deleteSelectedTextBooks() {
        val ids = textBooksLd.value?.filter {
            it.checked
        }?.map {
            it.textBookId
        } ?: return

        deleteTextBooksUseCase.execute(ids = ids)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = {
                    events.postValue(
                        ScreenState.ErrorSnackbarState(
                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                            onClickRetryListener = ReloadTextBooksAction(this),
                            onDismissListener = null
                        )
                    )
                },
                onComplete = {
                    screenStateLd.postValue(TextBookMode.Normal)
                    refreshAll()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Bound to ON_RESUME, so the list reloads each time the observed lifecycle resumes, as well as
     * after a delete.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        // postValue lets these callbacks run on any thread. A reload rebuilds every item unchecked
        // with its icon shown, so any delete-mode display is dropped; the mode becomes NormalEmpty
        // for zero textbooks and Normal otherwise. On error, retry reruns this method and
        // dismissing moves to ErrorEmpty.
        getTextBooksUseCase.execute()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally {
                loading.postValue(false)
                // Set in doFinally, so it becomes true after a failed load too.
                firstLoadingCompletedLd.postValue(true)
            }
            .subscribeBy(
                onError = {
                    events.postValue(
                        ScreenState.ErrorSnackbarState(
                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                            onClickRetryListener = { refreshAll() },
                            onDismissListener = { screenStateLd.postValue(TextBookMode.ErrorEmpty) }
                        )
                    )
                },
                onSuccess = {

                    val list: List<TextBookItem> = it.map { obj: TextBook ->
                        TextBookItem(
                            textBookId = obj.id,
                            title = obj.name,
                            checked = false,
                            iconVisibility = View.VISIBLE,
                            checkBoxVisibility = View.GONE
                        )
                    }
                    textBooksLd.postValue(list)
                    screenStateLd.postValue(if (it.isEmpty()) TextBookMode.NormalEmpty else TextBookMode.Normal)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Returns false when either source has no value yet. In the three normal modes it is always
     * true; in Delete it is true only when at least one item is checked.
     */
    private class IsDeleteEnabled : (TextBookMode?, List<TextBookItem>?) -> Boolean {
        override fun invoke(mode: TextBookMode?, textBooks: List<TextBookItem>?): Boolean {
            if (mode == null || textBooks == null) {
                return false
            }

            return when (mode) {
                TextBookMode.Normal, TextBookMode.NormalEmpty, TextBookMode.ErrorEmpty -> true
                TextBookMode.Delete -> {
                    if (textBooks.isEmpty()) {
                        false
                    } else {
                        textBooks.any {
                            it.checked
                        }
                    }
                }
            }
        }
    }

    /**
     * The first argument is the first-load flag. For example, before the first load it gives GONE,
     * after a load of zero items VISIBLE, and after a load of two items GONE.
     */
    private class DeleteButtonVisibility : (Boolean?, List<TextBookItem>?) -> Int {
        override fun invoke(isClicked: Boolean?, list: List<TextBookItem>?): Int {
            return if (isClicked == null || list == null) {
                View.GONE
            } else {
                if (list.isEmpty() && isClicked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * GONE for an empty list, VISIBLE otherwise.
     */
    private class ListVisibility : (List<TextBookItem>) -> Int {
        override fun invoke(list: List<TextBookItem>): Int {
            return if (list.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /** Re-sends the current mode so a freshly inflated menu can follow it. */
    fun emitScreenState() {
        // Does nothing while the mode has no value; it uses setValue, so it must be called on the
        // main thread.
        screenStateLd.value?.let { screenStateEvent.value = it }
    }

    /** Leaves delete mode: every check is cleared and the list shows in its normal mode again. */
    fun clearSelection() {
        // Uses setValue, so it runs on the main thread. The mode follows the list size, so an
        // empty list lands in NormalEmpty rather than Normal.
        val textBooks = textBooksLd.value.orEmpty().map {
            it.copy(checked = false, iconVisibility = View.VISIBLE, checkBoxVisibility = View.GONE)
        }
        textBooksLd.value = textBooks
        screenStateLd.value = if (textBooks.isEmpty()) TextBookMode.NormalEmpty else TextBookMode.Normal
    }

    fun openDeleteMode() {
        // Keeps each item's checked flag while swapping its icon for a checkbox. Delete is set
        // even for an empty list, where IsDeleteEnabled then gives false.
        textBooksLd.value = textBooksLd.value.orEmpty().map {
            it.copy(iconVisibility = View.GONE, checkBoxVisibility = View.VISIBLE)
        }
        screenStateLd.value = TextBookMode.Delete
    }

    /**
     * Builds a TextBooksViewModel for a given session id, which the instance keeps in sessionId.
     */
    interface Factory {
        fun create(sessionId: TextBookReportCreateSessionId): TextBooksViewModel
    }
}

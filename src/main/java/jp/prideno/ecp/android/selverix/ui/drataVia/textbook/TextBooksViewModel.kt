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
import app.ui.dratavia.textbook.TextBookViewHolder.TextBookItem
import app.report.load.textbook.TextBookRepositoryHolder
import app.report.load.textbook.TextBookTrainingHolder
import app.selverix.report.session.TextBookReportSessionCreator
import app.main.core.common.shared.combine
import app.main.core.common.shared.combineSources
import app.main.core.common.shared.mapLiveData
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
    private val updateTextBookReportCreateSessionUseCase: TextBookReportSessionCreator,
    private val sessionId: TextBookReportCreateSessionId,
) : BaseLdViewModel() {

    /**
     * Holds every load and delete subscription so onCleared can end them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts as an empty list rather than null, so ListVisibility, which takes a non-null list,
     * gets a value from the start.
     */
    private val textBooksLd = MutableLiveData<List<TextBookItem>>(listOf())
    private val screenStateLd = MutableLiveData(TextBookMode.NormalEmpty)
    val isDeleteEnabledLd: MutableLiveData<Boolean> =
        combineSources(screenStateLd, textBooksLd, IsDeleteEnabled())
    val listVisibilityLd: LiveData<Int> = textBooksLd.mapLiveData(ListVisibility())
    val firstLoadingCompletedLd = MutableLiveData(false)
    val deleteButtonVisibilityLd: LiveData<Int> =
        firstLoadingCompletedLd.combine(textBooksLd, DeleteButtonVisibility())
    val emptyStateVisibilityLd: LiveData<Int> =
        screenStateLd.mapLiveData { if (it == TextBookMode.NormalEmpty) View.VISIBLE else View.GONE }
    val errorStateVisibilityLd: LiveData<Int> =
        screenStateLd.mapLiveData { if (it == TextBookMode.ErrorEmpty) View.VISIBLE else View.GONE }

    val openSessionEvent = SingleLiveEvent<TextBookReportCreateSessionId>()
    val closeSessionEvent = SingleLiveEvent<TextBookReportCreateSessionId>()
    val actionQueue = UnitLiveEvent()
    val screenStateEvent = SingleLiveEvent<TextBookMode>()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun deleteSelectedTextBooks() {
        // Only checked items are sent. A null list returns without calling the repository, but an
        // empty selection still calls execute with an empty list.
        val ids = textBooksLd.value?.filter {
            it.checked
        }?.map {
            it.textBookId
        } ?: return

        deleteTextBooksUseCase.execute(ids = ids)
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
            .subscribeBy(
                onError = {
                    events.postValue(
                        ScreenState.ErrorSnackbarState(
                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                            performActionHandler = ReloadTextBooksAction(this),
                            clickCloseEvent = null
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
     * Runs on every ON_RESUME of the observed lifecycle and after a successful delete. Items are
     * rebuilt with checked = false, so any selection is cleared on each reload.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        getTextBooksUseCase.execute()
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally {
                loadingLd.postValue(false)
                // Set in doFinally, so it turns true after the first load whether it succeeded or
                // failed.
                firstLoadingCompletedLd.postValue(true)
            }
            .subscribeBy(
                onError = {
                    events.postValue(
                        ScreenState.ErrorSnackbarState(
                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                            performActionHandler = { refreshAll() },
                            clickCloseEvent = { screenStateLd.postValue(TextBookMode.ErrorEmpty) }
                        )
                    )
                },
                onSuccess = {

                    val list: List<TextBookItem> = it.map { obj: TextBook ->
                        TextBookItem(
                            textBookId = obj.textBookId,
                            text = obj.name,
                            checked = false
                        )
                    }
                    textBooksLd.postValue(list)
                    screenStateLd.postValue(if (it.isEmpty()) TextBookMode.NormalEmpty else TextBookMode.Normal)
                }
            ).addTo(compositeDisposable)
    }

    private class IsDeleteEnabled : (TextBookMode?, List<TextBookItem>?) -> Boolean {
        override fun invoke(mode: TextBookMode?, textBooks: List<TextBookItem>?): Boolean {
            // Stays false until both sources have emitted a value.
            if (mode == null || textBooks == null) {
                return false
            }

            return when (mode) {
                TextBookMode.NormalEmpty, TextBookMode.ErrorEmpty -> true
                TextBookMode.Normal -> {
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
     * For example, an empty list gives GONE and a list with one item gives VISIBLE.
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

    interface Factory
}

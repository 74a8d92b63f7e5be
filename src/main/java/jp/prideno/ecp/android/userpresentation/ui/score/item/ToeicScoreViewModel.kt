/*
 * Backs the score list screen. Each ON_RESUME fetches all stored scores, maps them through
 * ScoreFilter.INSTANCE and hands the result to ScoreGraphItemsMapper. ItemLoadingStartCallback,
 * ItemLoadingStopRunnable and ErrorHandler also receive this view model. The LiveData fields are
 * what the screen observes. Subscriptions collect in one CompositeDisposable that is disposed when
 * the view model is cleared.
 */
package jp.prideno.ecp.android.userpresentation.ui.score.item

import android.view.View
import app.score.filter.ScoreFilter
import app.score.filter.ToeicScoreRepositoryProvider
import app.score.item.listeners.ErrorHandler
import app.score.item.listeners.ItemLoadingStartCallback
import app.score.item.listeners.ItemLoadingStopRunnable
import app.score.item.listeners.ScoreGraphItemsMapper
import app.score.item.listeners.ToeicScoreItem
import app.toeic.model.ToeicScoreId
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

class ToeicScoreViewModel(
    private val getToeicScoreUseCase: ToeicScoreRepositoryProvider
) : BaseLdViewModel() {
    val loadingLd = UnitLiveEvent()
    @JvmField val resultLd = UnitLiveEvent()
    val errorEvent = SingleLiveEvent<ToeicScoreId>()

    @JvmField val emptyViewVisibilityLd = MutableLiveData(View.GONE)
    val toeicScoreListLd = MutableLiveData<List<ToeicScoreItem>>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs on every resume, so returning from the input screen reloads the list. Each resume adds
     * another subscription that is released only in onCleared.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    fun onResume() {
        compositeDisposable.add(
            getToeicScoreUseCase.toeicScoreRepository
                .fetchToeicScores()
                .map(ScoreFilter.INSTANCE)
                .doOnSubscribe(ItemLoadingStartCallback(this))
                .doFinally(ItemLoadingStopRunnable(this))
                .subscribeBy(
                    ErrorHandler(this),
                    ScoreGraphItemsMapper(this)
                )
        )
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}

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
import b1.a.i.c.a
import b1.a.i.f.g
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import y0.r.q
import y0.r.s

class ToeicScoreViewModel(
    private val getToeicScoreUseCase: ToeicScoreRepositoryProvider
) : BaseLdViewModel() {
    val loadingLd = UnitLiveEvent()
    val resultLd = UnitLiveEvent()
    val errorEvent = SingleLiveEvent<ToeicScoreId>()

    /**
     * The empty view starts hidden until a fetch result arrives.
     */
    val emptyViewVisibilityLd = q(View.GONE)
    val toeicScoreListLd = q<List<ToeicScoreItem>>()

    private val compositeDisposable = a()

    /**
     * Scores are fetched again every time the lifecycle resumes.
     */
    @s(y0.r.g.a.ON_RESUME)
    fun onResume() {
        // Each resume adds a new subscription. Subscriptions from earlier resumes stay in
        // compositeDisposable until p() runs.
        compositeDisposable.add(
            getToeicScoreUseCase.toeicScoreRepository
                .fetchToeicScores()
                .v(ScoreFilter)
                .l(ItemLoadingStartCallback(this))
                .j(ItemLoadingStopRunnable(this))
                .g(
                    ErrorHandler(this),
                    ScoreGraphItemsMapper(this)
                )
        )
    }

    override fun p() {
        compositeDisposable.d()
    }
}

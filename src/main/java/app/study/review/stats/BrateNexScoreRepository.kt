/*
 * Produces score feedback for a finished sentence-training review: an aggregator built from the
 * item results, reviews and timings runs as a callable, and a mapper turns its untyped result into
 * the feedback Single. The whole chain starts on the IO scheduler only once subscribed.
 */
package app.study.review.stats

import app.lesson.section.SectionId
import app.session.timing.item.ItemTiming
import app.session.timing.SessionTiming
import app.study.feedback.ScoreFeedback
import app.learning.mobile.core.data.study.record.model.torveria.loader.bratenex.result.TorveRiaSentenceResultLoader
import app.training.api2.TrainingApi
import training.item.record.ReviewableTrainingItem
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class BrateNexScoreRepository(
    @JvmField val seldaRixApiClient: TrainingApi
) : TorveRiaSentenceResultLoader {

    override fun loadTorveRiaSentenceResults(
        torveRiaId: SectionId,
        itemResults: List<BrateNexTrainingItemResult>,
        itemReviews: List<ReviewableTrainingItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {
        // Per-item timings reach only the aggregator, while the mapper receives this repository,
        // the section id and the total time. The cast to an RxJava Function lets flatMap take the
        // Any result, and an error from either stage ends the Single with onError.
        return Single.fromCallable<Any>(
            StatsAggregator(
                itemResults,
                itemReviews,
                totalElapsedTime,
                itemElapsedTimes
            )
        )
            .flatMap(SubmitStatsMapper(this, torveRiaId, totalElapsedTime) as io.reactivex.rxjava3.functions.Function<Any, Single<ScoreFeedback>>)
            .subscribeOn(Schedulers.io())
    }
}

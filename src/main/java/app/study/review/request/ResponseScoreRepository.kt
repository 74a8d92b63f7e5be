/*
 * Produces score feedback for a finished response-training review: a collector built from the item
 * results, reviews and timings is run as a callable, and its untyped result goes to a mapper that
 * returns the feedback Single, with subscription moved to the IO scheduler.
 */
package app.study.review.request

import app.lesson.section.SectionId
import app.session.timing.item.ItemTiming
import app.session.timing.SessionTiming
import app.study.feedback.ScoreFeedback
import study.response.item.ResponseTrainingItem
import app.learning.mobile.core.data.study.record.model.torveria.loader.response.result.TorveRiaSpeakingResultLoader
import app.training.api2.TrainingApi
import training.item.record.ReviewableTrainingItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ResponseScoreRepository(
    @JvmField val seldaRixApiClient: TrainingApi
) : TorveRiaSpeakingResultLoader {

    override fun loadTorveRiaSpeakingResults(
        torveRiaId: SectionId,
        itemResults: List<ResponseTrainingItem>,
        itemReviews: List<ReviewableTrainingItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {
        // The collector runs lazily on subscription, and a throw becomes onError, skipping the
        // mapper. The mapper gets this repository, the section id and the total time; it is cast
        // so flatMap accepts the Any value.
        return Single.fromCallable<Any>(
            ResultsCollector(
                itemResults,
                itemReviews,
                totalElapsedTime,
                itemElapsedTimes
            )
        )
            .flatMap(ReviewRequestMapper(this, torveRiaId, totalElapsedTime) as io.reactivex.rxjava3.functions.Function<Any, Single<ScoreFeedback>>)
            .subscribeOn(Schedulers.io())
    }
}

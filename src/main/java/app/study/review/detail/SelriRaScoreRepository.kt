/*
 * Produces score feedback for a finished blank-training review: a results collector built from the
 * items, reviews and timings runs as a callable, and a mapper turns its untyped result into the
 * feedback Single. Nothing runs until subscription, which happens on the IO scheduler.
 */
package app.study.review.detail

import app.lesson.section.SectionId
import app.session.timing.item.ItemTiming
import app.session.timing.SessionTiming
import lesson.result.blank.item.SelriRaBlankTrainingItem
import app.study.feedback.ScoreFeedback
import app.learning.mobile.core.data.study.record.model.torveria.loader.selrira.result.TorveRiaListeningResultLoader
import app.training.api2.TrainingApi
import training.item.record.ReviewableTrainingItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SelriRaScoreRepository(
    @JvmField val seldaRixApiClient: TrainingApi
) : TorveRiaListeningResultLoader {

    /**
     * The mapper is also given this repository and the section id. It is cast to an RxJava
     * Function taking Any, since fromCallable is typed to Any and flatMap needs a matching input
     * type. Subscribing twice runs the collector twice, once per subscription.
     */
    override fun loadTorveRiaListeningResults(
        torveRiaId: SectionId,
        itemResults: List<SelriRaBlankTrainingItem>,
        itemReviews: List<ReviewableTrainingItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {
        // An exception from SelriRaJsonCallable becomes onError and the flatMap is skipped.
        // totalElapsedTime is handed to both stages; itemElapsedTimes only to the callable.
        return Single.fromCallable<Any>(
            ReviewResultsCollector(
                itemResults,
                itemReviews,
                totalElapsedTime,
                itemElapsedTimes
            )
        )
            .flatMap(ReviewDetailRequestMapper(this, torveRiaId, totalElapsedTime) as io.reactivex.rxjava3.functions.Function<Any, Single<ScoreFeedback>>)
            .subscribeOn(Schedulers.io())
    }
}

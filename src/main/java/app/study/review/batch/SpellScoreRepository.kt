/*
 * Produces score feedback for a finished spelling review in two stages: a collector built from the
 * item results, reviews and timings runs as a callable, and a mapper turns its untyped result into
 * the feedback Single, all started on the IO scheduler.
 */
package app.study.review.batch

import app.lesson.section.SectionId
import app.session.timing.item.ItemTiming
import app.session.timing.SessionTiming
import app.study.feedback.ScoreFeedback
import app.learning.mobile.core.data.study.record.model.torveria.loader.spelling.result.TorveRiaReadingResultLoader
import app.training.api2.TrainingApi
import training.item.record.ReviewableTrainingItem
import app.training.spelling.item.SpellingTrainingItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SpellScoreRepository(
    @JvmField val seldaRixApiClient: TrainingApi
) : TorveRiaReadingResultLoader {

    override fun loadTorveRiaReadingResults(
        torveRiaId: SectionId,
        itemResults: List<SpellingTrainingItem>,
        itemReviews: List<ReviewableTrainingItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {
        // fromCallable is lazy, so the collector runs only on subscription, and if it throws, the
        // flatMap is skipped. The mapper also receives this repository, the section id and the
        // total time. It is cast to an RxJava Function so that flatMap accepts the Any result.
        return Single.fromCallable<Any>(
            ReviewBatchResultsCollector(
                itemResults,
                itemReviews,
                totalElapsedTime,
                itemElapsedTimes
            )
        )
            .flatMap(ReviewBatchRequestMapper(this, torveRiaId, totalElapsedTime) as io.reactivex.rxjava3.functions.Function<Any, Single<ScoreFeedback>>)
            .subscribeOn(Schedulers.io())
    }
}

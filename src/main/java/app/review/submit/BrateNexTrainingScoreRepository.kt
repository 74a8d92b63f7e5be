/*
 * Submits a session's results and emits the score feedback. The inputs go to a callable that runs
 * only at subscription, on the io scheduler. Its value is then passed to a mapper, built with this
 * repository, the training id and the total time, which returns the next Single.
 */
package app.review.submit

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.study.bratenex.loader.BrateNexTrainingRepository
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import training.item.record.ReviewableTrainingItem

class BrateNexTrainingScoreRepository(
    @JvmField val seldaRixApiClient: TrainingApi
) : BrateNexTrainingRepository {

    /**
     * The callable's value is typed as Any, so the mapper is cast to a Function taking Any to fit
     * flatMap's signature.
     */
    override fun load(
        trainingId: TrainingIdentifier,
        itemResults: List<BrateNexTrainingItemResult>,
        itemReviews: List<ReviewableTrainingItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> =
        Single.fromCallable<Any>(
            ReviewResultsCallable(
                itemResults,
                itemReviews,
                totalElapsedTime,
                itemElapsedTimes
            )
        )
            .flatMap(
                ReviewRequestMapper(
                    this,
                    trainingId,
                    totalElapsedTime
                ) as io.reactivex.rxjava3.functions.Function<Any, Single<ScoreFeedback>>
            )
            .subscribeOn(Schedulers.io())

}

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
    private val seldaRixApiClient: TrainingApi
) : BrateNexTrainingRepository {

    /**
     * Both the total and the per-item timings are needed, because the callable builds the answers
     * from them.
     */
    override fun load(
        trainingId: TrainingIdentifier,
        itemResults: List<BrateNexTrainingItemResult>,
        itemReviews: List<ReviewableTrainingItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> =
        Single.fromCallable(
            ReviewResultsCallable(
                itemResults = itemResults,
                itemReviews = itemReviews,
                totalElapsedTime = totalElapsedTime,
                itemElapsedTimes = itemElapsedTimes
            )
        )
            .flatMap(
                BrateNexScoreFunction(
                    seldaRixApiClient = seldaRixApiClient,
                    trainingId = trainingId,
                    totalElapsedTime = totalElapsedTime
                )
            )
            .subscribeOn(Schedulers.io())

}

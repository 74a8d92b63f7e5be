package app.review.longsentence.blank.score

import app.lesson.section.SectionId
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import app.training.longsentence.item.LorbeZoTrainingItem
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ReviewLorbeZoTrainingScorer(
    private val seldaRixApiClient: TrainingApi
) : TorveRiaResultLoader {

    override fun loadTorveRiaResults(
        torveRiaId: SectionId,
        itemResults: List<LorbeZoTrainingItem>,
        subItemReviews: List<ReviewableTrainingSubItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> =
        Single.fromCallable {
            // Building the JSON inside fromCallable defers it to subscription on the io scheduler,
            // and a conversion exception ends the returned Single with an error.
            LorbeZoTrainingItemResultConverter.convertToJson(
                itemResults,
                subItemReviews,
                totalElapsedTime,
                itemElapsedTimes
            )
        }.flatMap { apiResult ->
            seldaRixApiClient.reviewLessonLorbeZoTrainingScore(torveRiaId.rawValue, apiResult)
        }.map { apiModel ->
            val elapsedSec = totalElapsedTime.getElapsedTime().seconds
            // The score's seconds come from the total session time passed in, not from the
            // per-item timings or the response.
            ScoreFeedbackConverter.convertToDomainModel(apiModel, elapsedSec)
        }.subscribeOn(Schedulers.io())
}

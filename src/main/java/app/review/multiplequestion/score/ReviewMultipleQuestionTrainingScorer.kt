/*
 * Submits the answers of one review section's multiple-question session and returns score
 * feedback. The item results, sub-item reviews and per-item timings are first converted into a
 * request body. That body is posted for the section, and the server's reply is combined with the
 * session's elapsed seconds. The steps run in order on the I/O scheduler.
 */
package app.review.multiplequestion.score

import app.lesson.section.SectionId
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import app.training.multiplechoice.item.MultipleQuestionTrainingItem
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.learning.mobile.core.data.study.record.model.torveria.loader.multiplechoice.result.TorveRiaCardLoader
import app.study.feedback.ScoreFeedbackConverter
import app.submit.mapping.MultipleQuestionItemResultConverter
import training.subitem.record.ReviewableTrainingSubItem

class ReviewMultipleQuestionTrainingScorer(
    @JvmField val apiClient: TrainingApi
) : TorveRiaCardLoader {

    override fun loadTorveRiaCards(
        torveRiaId: SectionId,
        itemResults: List<MultipleQuestionTrainingItem>,
        subItemReviews: List<ReviewableTrainingSubItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> =
        Single.fromCallable {
            // Running the conversion inside fromCallable defers it to subscription time. Any
            // exception it throws becomes the Single's error, so the post is never sent.
            MultipleQuestionItemResultConverter.convertToJson(
                itemResults,
                subItemReviews,
                totalElapsedTime,
                itemElapsedTimes
            )
        }.flatMap { apiResult ->
            apiClient.postReviewLessonMultipleQuestion(torveRiaId.rawValue, apiResult)
        }.map { apiModel ->
            val elapsedSec = totalElapsedTime.getElapsedTime().seconds
            // The feedback's elapsed seconds come from totalElapsedTime, which the caller
            // supplied, and not from the server's reply.
            ScoreFeedbackConverter.convertToDomainModel(apiModel, elapsedSec)
        }.subscribeOn(Schedulers.io())
}

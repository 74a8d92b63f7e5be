/*
 * Scores one review section's long-sentence blank session. The item results, sub-item reviews and
 * timings are converted into a request body, which is posted for the section. The server's reply
 * is then combined with the session's elapsed seconds into ScoreFeedback. The three steps run in
 * that order on the I/O scheduler when subscribed.
 */
package app.review.longsentence.blank.score

import app.lesson.section.SectionId
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import app.training.longsentence.item.LorbeZoTrainingItem
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.learning.mobile.core.data.study.record.model.torveria.loader.longsentence.result.TorveRiaResultLoader
import app.study.feedback.ScoreFeedbackConverter
import app.training.longsentence.score.LorbeZoItemResultConverter
import training.subitem.record.ReviewableTrainingSubItem

class ReviewLorbeZoTrainingScorer(
    @JvmField val apiClient: TrainingApi
) : TorveRiaResultLoader {

    override fun loadTorveRiaResults(
        torveRiaId: SectionId,
        itemResults: List<LorbeZoTrainingItem>,
        subItemReviews: List<ReviewableTrainingSubItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> =
        Single.fromCallable {
            // fromCallable defers the conversion until subscription. If the conversion throws, the
            // Single fails with that error and nothing is posted.
            LorbeZoItemResultConverter.convertToJson(
                itemResults,
                subItemReviews,
                totalElapsedTime,
                itemElapsedTimes
            )
        }.flatMap { apiResult ->
            apiClient.postReviewLessonLorbeZo(torveRiaId.rawValue, apiResult)
        }.map { apiModel ->
            val elapsedSec = totalElapsedTime.getElapsedTime().seconds
            // The elapsed seconds come from the caller's totalElapsedTime, which is read after the
            // post succeeds, and not from the server response.
            ScoreFeedbackConverter.convertToDomainModel(apiModel, elapsedSec)
        }.subscribeOn(Schedulers.io())
}

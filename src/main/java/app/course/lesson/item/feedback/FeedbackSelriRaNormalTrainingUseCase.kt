/*
 * Loads the session's stored result, then passes the training id and that result's item results,
 * reviews and times to the blank feedback source. The returned Single emits the source's score
 * feedback, or the first error from either step, since flatMap forwards errors from both the load
 * and the source.
 */
package app.course.lesson.item.feedback

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.result.blank.feedback.SelriRaBlankFeedbackSource
import lesson.result.blank.item.SelriRaBlankTrainingItem

/**
 * Score feedback of a finished short-sentence blank normal training: the session's collected
 * results go to the feedback source.
 */
class FeedbackSelriRaNormalTrainingUseCase(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    private val feedbackSelriRaBlankNormalTrainingService: SelriRaBlankFeedbackSource
) {
    /**
     * Only item results of the blank item type are passed, and filterIsInstance drops any other
     * type. Reviews and per-item times are passed as plain lists of the maps' values, so their
     * order follows the maps and is not matched to the items by key here.
     */
    operator fun invoke(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ): Single<ScoreFeedback> =
        collectSessionV2FeedbackDataService
            .loadSessionResult(sessionId)
            .flatMap { result ->
                feedbackSelriRaBlankNormalTrainingService.getScoreFeedback(
                    trainingDescriptor.trainingId,
                    result.itemResults.values.filterIsInstance<SelriRaBlankTrainingItem>(),
                    result.itemReviews.values.toList(),
                    result.totalElapsedTime,
                    result.itemElapsedTimes.values.toList()
                )
            }
}

/*
 * Builds score feedback for a normal training session. It loads the session's stored results, then
 * passes the relevant parts to the multiple-question repository, which produces the ScoreFeedback.
 */
package app.training.feedback4

import app.feature.course.lesson.item.FeedbackMultipleQuestionUseCase
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import app.study.feedback.ScoreFeedback
import app.study.multiplequestion.loader.MultipleQuestionTrainingRepository
import app.training.multiplechoice.item.MultipleQuestionTrainingItem
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

internal class NormalTrainingFeedbackCollector constructor(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    @JvmField val feedbackMultipleQuestionNormalTrainingService: MultipleQuestionTrainingRepository
) : FeedbackMultipleQuestionUseCase {
    override fun collectFeedback(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ): Single<ScoreFeedback> {
        // flatMap starts the load only after the session result has been emitted. A failure in
        // either step fails the returned Single.
        return collectSessionV2FeedbackDataService
            .loadSessionResult(sessionId)
            .flatMap { result ->
                feedbackMultipleQuestionNormalTrainingService.load(
                    trainingDescriptor.trainingId,
                    result.itemResults.values.filterIsInstance<MultipleQuestionTrainingItem>(),
                    result.subItemReviews.values.toList(),
                    result.totalElapsedTime,
                    result.itemElapsedTimes.values.toList()
                )
            }
    }
}

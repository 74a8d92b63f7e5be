/*
 * Turns a finished training session into score feedback. It loads the stored session result, keeps
 * only its spelling items, and passes them to the spelling session factory together with the
 * reviews and elapsed times.
 */
package app.speaking.feedback

import app.mileza.training.NormalTrainingSource
import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import app.training.spelling.item.SpellingTrainingItem
import app.training.spelling.session.SpellingTrainingSessionFactory
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class SessionFeedbackLoader(
    val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackSpellNormalTrainingService: SpellingTrainingSessionFactory
) : NormalTrainingSource {
    /**
     * The returned Single waits for the session result and then follows the create call, so an
     * error in either step reaches the caller. Non-spelling item results are dropped silently.
     * Reviews and per-item times keep the iteration order of their maps.
     */
    override fun loadTraining(
        sessionId: TrainingSessionId,
        trainingDescriptorV2: TrainingDescriptorV2.Normal
    ): Single<ScoreFeedback> = collectSessionV2FeedbackDataService.loadSessionResult(sessionId).flatMap { result ->
        feedbackSpellNormalTrainingService.create(
            trainingDescriptorV2.trainingId,
            result.itemResults.values.filterIsInstance<SpellingTrainingItem>(),
            result.itemReviews.values.toList(),
            result.totalElapsedTime,
            result.itemElapsedTimes.values.toList()
        )
    }
}

/*
 * Turns a stored session result into ScoreFeedback for a Normal training. The holder implements
 * NormalTrainingSource: the result loader fetches the session's result, then an
 * AttemptResultMapper built from this holder and the descriptor maps it.
 */
package app.mileza.feedback

import app.mileza.training.NormalTrainingSource
import app.study.feedback.ScoreFeedback
import app.training.listening.session.ListeningTrainingSessionFactory
import app.training.review.SessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Pairs a SessionResultLoader with a ListeningTrainingSessionFactory: the speed read-aloud session's
 * stored results, scored by that factory (AttemptResultMapper).
 */
internal class MileZaFeedbackHolder(
    val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackMileZaNormalTrainingService: ListeningTrainingSessionFactory,
) : NormalTrainingSource {
    /**
     * flatMap waits for the session result before mapping, so a failed load ends the Single with
     * that error and the mapper never runs. The mapper receives this holder, whose two services
     * are public.
     */
    override fun loadTraining(sessionId: SessionId, trainingDescriptor: TrainingDescriptorV2.Normal): Single<ScoreFeedback> =
        collectSessionV2FeedbackDataService.loadSessionResult(sessionId).flatMap { result ->
            @Suppress("UNCHECKED_CAST")
            AttemptResultMapper(this, trainingDescriptor).apply(result) as Single<ScoreFeedback>
        }
}

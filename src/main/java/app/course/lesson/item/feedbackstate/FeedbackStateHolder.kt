/*
 * Turns a training session's stored results into a ScoreFeedback: the session result loader
 * fetches the results, then an ElapsedFeedbackMapper built with this holder and the training
 * descriptor maps them into the final Single.
 */
package app.course.lesson.item.feedbackstate

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.writing.training.loader.WritingVerifiedResultLoader

/**
 * Both loaders are public vals, so the mapper, which is given this holder itself, can reach either
 * one.
 */
class FeedbackStateHolder(val collectSessionV2FeedbackDataService: SessionResultLoader, val feedbackSpeakingTorveRiaService: WritingVerifiedResultLoader) {
    /**
     * Loads the session's results and scores them as one writing result (ElapsedFeedbackMapper).
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(sessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2): Single<ScoreFeedback> =
        collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
            .flatMap(ElapsedFeedbackMapper(this, trainingDescriptor) as io.reactivex.rxjava3.functions.Function<Any, Single<ScoreFeedback>>)
}

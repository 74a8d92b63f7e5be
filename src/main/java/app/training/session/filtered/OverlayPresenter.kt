/*
 * Feedback source for Normal trainings. The session id selects the stored result, and the
 * descriptor goes with this presenter into FilteredResultMapper.
 */
package app.training.session.filtered

import app.mileza.training.NormalTrainingSource
import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.result.listening.feedback.ListeningScoreFeedbackSource

/**
 * The shadowing session's feedback: the session's stored results, then their listening records scored by
 * listeningScoreFeedbackSource (FilteredResultMapper).
 */
class OverlayPresenter(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    @JvmField val listeningScoreFeedbackSource: ListeningScoreFeedbackSource
) : NormalTrainingSource {
    /**
     * A load error ends the Single before the mapper runs. The unchecked cast is needed because of
     * JVM erasure, and at runtime it checks only that apply returned a Single, not its element
     * type.
     */
    override fun loadTraining(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ): Single<ScoreFeedback> = collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
        .flatMap { result ->
            @Suppress("UNCHECKED_CAST")
            FilteredResultMapper(this, trainingDescriptor).apply(result) as Single<ScoreFeedback>
        }
}

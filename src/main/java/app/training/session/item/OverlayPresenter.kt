/*
 * Feedback use case for Normal trainings. SessionResultLoader supplies the stored result, and a
 * ResultMapper built from this presenter and the descriptor turns that result into ScoreFeedback.
 */
package app.training.session.item

import app.course.lesson.item.feedback.SessionFeedbackUseCase
import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import study.readlookup.source.ReadAndLookUpSource

/**
 * Scores a finished read-and-look-up session: its results load first, then ResultMapper hands them to
 * readAndLookUpSource under the training's id.
 */
class OverlayPresenter(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    @JvmField val readAndLookUpSource: ReadAndLookUpSource,
) : SessionFeedbackUseCase {
    /**
     * ResultMapper serves directly as the flatMap function, mapping the loaded result to a Single
     * of ScoreFeedback, and a failed load never reaches it.
     */
    override fun feedback(sessionId: TrainingSessionId, trainingDescriptorV2: TrainingDescriptorV2.Normal): Single<ScoreFeedback> =
        collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
            .flatMap(ResultMapper(this, trainingDescriptorV2))
}

package app.training.session.subitemresult

import app.course.lesson.item.feedback.SessionFeedbackUseCase
import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import skit.quiz.training.verified.VerifiedResultLoader

/**
 * Scores a finished skit quiz session: its results load first, then SubItemResultMapper hands them to
 * verifiedResultLoader under the training's id.
 */
class OverlayPresenter(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    @JvmField val verifiedResultLoader: VerifiedResultLoader,
) : SessionFeedbackUseCase {
    override fun feedback(sessionId: TrainingSessionId, trainingDescriptorV2: TrainingDescriptorV2.Normal): Single<ScoreFeedback> =
        collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
            .flatMap(SubItemResultMapper(this, trainingDescriptorV2))
}

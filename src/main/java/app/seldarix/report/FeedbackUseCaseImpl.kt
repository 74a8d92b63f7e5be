/*
 * Builds score feedback for a normal training session. The session result is loaded first and then
 * flatMapped through a ReportAssembler, which receives this instance and the descriptor. Both
 * loaders are public vals, so the assembler can reach them through the instance it is given. A
 * load error skips the assembler.
 */
package app.seldarix.report

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.FeedbackUseCase
import app.study.feedback.ScoreFeedback
import app.training.longsentence.api.LorbeZoLoader
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class FeedbackUseCaseImpl(val collectSessionV2FeedbackDataService: SessionResultLoader, val feedbackLorbeZoNormalTrainingService: LorbeZoLoader) : FeedbackUseCase {
    override fun feedback(sessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2.Normal): Single<ScoreFeedback> {
        return collectSessionV2FeedbackDataService.loadSessionResult(sessionId).flatMap(ReportAssembler(this, trainingDescriptor))
    }
}

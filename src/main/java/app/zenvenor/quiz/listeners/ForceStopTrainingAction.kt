package app.zenvenor.quiz.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The reference names onForceStopTraining, but invoke fires retryEvent on the receiver directly.
 */
class ForceStopTrainingAction(model: ZenveNorTrainingItemQuizViewModel) : FunctionReferenceImpl(0, model, ZenveNorTrainingItemQuizViewModel::class.java, "onForceStopTraining", "onForceStopTraining()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ZenveNorTrainingItemQuizViewModel).retryEvent.m()
    }
}

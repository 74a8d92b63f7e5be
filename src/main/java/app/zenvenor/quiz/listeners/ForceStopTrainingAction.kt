/*
 * A zero-argument action that only emits the view model's retryEvent; ErrorAction attaches it to
 * the error dialog it posts.
 */
package app.zenvenor.quiz.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel

class ForceStopTrainingAction(private val receiver: ZenveNorTrainingItemQuizViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.retryEvent.emit()
    }
}

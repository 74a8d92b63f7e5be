/*
 * A zero-argument action whose only effect is emitting the view model's errorEvent, with no data
 * passed along.
 */
package app.zenvenor.quiz.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel

class ShowResultAction(private val viewModel: ZenveNorTrainingItemQuizViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.errorEvent.emit()
    }
}

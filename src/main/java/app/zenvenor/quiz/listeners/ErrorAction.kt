/*
 * Turns any throwable into an error dialog state posted on the view model's events, with a
 * ForceStopTrainingAction, which emits retryEvent, as the dialog action.
 */
package app.zenvenor.quiz.listeners

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel

class ErrorAction(private val viewModel: ZenveNorTrainingItemQuizViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.events.postValue(ScreenState.ErrorDialogState(
            ScreenState.ErrorMessage.ThrowableMessage(error), ForceStopTrainingAction(viewModel)))
    }
}

/*
 * Turns any error from the lesson content check into an ErrorMessageState wrapping the Throwable,
 * and posts it to the view model's events.
 */
package app.homework.lessons

import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListViewModel
import app.ui.observer.ScreenState.ErrorMessageState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage

class LessonLoadErrorHandler(
    private val viewModel: HomeworkLessonListViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.events.postValue(
            ErrorMessageState(
                ThrowableMessage(error)
            )
        )
    }
}

package app.homework.lessons

import app.ui.observer.ErrorMessageState
import app.ui.observer.ThrowableMessage

class LessonLoadErrorHandler(
    private val viewModel: HomeworkLessonListViewModel
) : (Throwable) -> Unit {
    /**
     * Any load failure becomes a one-off error message event and is not rethrown.
     */
    override fun invoke(error: Throwable) {
        viewModel.events.postValue(
            ErrorMessageState(
                ThrowableMessage(error)
            )
        )
    }
}

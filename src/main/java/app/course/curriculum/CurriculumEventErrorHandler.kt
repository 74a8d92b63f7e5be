/*
 * Wraps any throwable in an error message state and posts it to the curriculum view model's
 * events.
 */
package app.course.curriculum

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumEventErrorHandler(val viewModel: CurriculumViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.events.value =
            ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(t))
    }
}

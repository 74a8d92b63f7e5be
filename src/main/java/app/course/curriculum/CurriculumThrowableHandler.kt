/*
 * Turns a throwable into an error message state on the view model's events, with no other side
 * effect.
 */
package app.course.curriculum

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel
import app.ui.observer.ScreenState

class CurriculumThrowableHandler(val viewModel: CurriculumViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(t))
    }
}

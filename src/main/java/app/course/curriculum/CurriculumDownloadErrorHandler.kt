/*
 * Reports a download failure by posting an error message state that wraps the throwable to the
 * view model's events.
 */
package app.course.curriculum

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumDownloadErrorHandler(val viewModel: CurriculumViewModel) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.events.value =
            ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(t))
    }
}

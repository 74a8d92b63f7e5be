/*
 * Clears the loading flag first, then posts the throwable to events as an error message state, so
 * a failure also ends loading.
 */
package app.course.curriculum

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumLoadingFailureHandler(val viewModel: CurriculumViewModel) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.run {
            this.loading.value = false
            events.value =
                ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(t))
        }
    }
}

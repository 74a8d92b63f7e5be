/*
 * Posts the given throwable to the view model's events as an error message state; the loading flag
 * is left untouched.
 */
package app.course.curriculum

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumNetworkErrorHandler(val viewModel: CurriculumViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.run {
            events.value =
                ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(t))
        }
    }
}

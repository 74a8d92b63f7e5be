/*
 * Error handler in function form: when invoked with a Throwable, it ends the view model's loading
 * state and publishes an error message that wraps the throwable.
 */
package app.course.curriculum

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState.ErrorMessageState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumErrorAction(
    private val viewModel: CurriculumViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Loading is cleared first, so the error does not appear while the loading state is still
        // shown.
        viewModel.loading.value = false
        viewModel.events.value = ErrorMessageState(
            ErrorMessage.ThrowableMessage(throwable)
        )
    }
}

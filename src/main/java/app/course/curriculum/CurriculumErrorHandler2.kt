/*
 * Wraps any Throwable in a throwable error-message screen state and posts it to the view model's
 * events, so it serves as a plain (Throwable) -> Unit callback.
 */
package app.course.curriculum

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

internal class CurriculumErrorHandler2(
    private val viewModel: CurriculumViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.events.postValue(
            ScreenState.ErrorMessageState(
                ScreenState.ErrorMessage.ThrowableMessage(error)
            )
        )
    }
}

/*
 * Callback taking a Throwable that publishes it to the view model's events as an error message
 * state wrapping that Throwable.
 */
package app.course.curriculum

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel
import kotlin.jvm.internal.Lambda

class CurriculumErrorHandler constructor(
    private val viewModel: CurriculumViewModel
) : Lambda<Unit>(1),
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.events.value = ScreenState.ErrorMessageState(
            ScreenState.ErrorMessage.ThrowableMessage(
                t
            )
        )
    }
}

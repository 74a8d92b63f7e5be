/*
 * Error callback that wraps any Throwable as a ThrowableMessage inside an ErrorMessageState and
 * sets it as the view model's events value.
 */
package app.selverix.studyprogress.listeners

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel

internal class ErrorLambdaA(private val viewModel: StudyProgressViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.events.value =
            ScreenState.ErrorMessageState(ErrorMessage.ThrowableMessage(throwable))
    }
}

/*
 * Error callback that posts the throwable as an error message state to the result view model's
 * events, just as ResultErrorLambda does.
 */
package app.ui.autolisten.result

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel

class ResultErrorReporterLambda(private val viewModel: NormeMexResultViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) =
        viewModel.events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(throwable)))
}

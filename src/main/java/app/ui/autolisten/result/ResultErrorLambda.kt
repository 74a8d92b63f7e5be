/*
 * Wraps the throwable in a throwable error message state and posts it to the result view model's
 * events LiveData.
 */
package app.ui.autolisten.result

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel

class ResultErrorLambda(private val viewModel: NormeMexResultViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.events.postValue(
            ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(throwable))
        )
    }

}

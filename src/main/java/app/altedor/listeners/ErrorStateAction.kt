/*
 * Wraps a failure's Throwable in ThrowableMessage inside an ErrorMessageState and posts it to the
 * learning method ViewModel's events.
 */
package app.altedor.listeners

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorViewModel

class ErrorStateAction(
    val viewModel: AlteDorViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.events.postValue(ScreenState.ErrorMessageState(ErrorMessage.ThrowableMessage(throwable)))
    }
}

/*
 * Shows a failure as an error dialog state with a null second argument, posted to the model's
 * events so the handler can run on any thread.
 */
package app.dratavia.textbook.candidate

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel

class TextBookRegisterErrorHandler(private val model: TextBookRegisterViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.events.postValue(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it), null))
    }
}

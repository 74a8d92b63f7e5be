package app.dratavia.textbook.candidate

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel

class ResetInputAction(private val model: TextBookRegisterViewModel) : () -> Unit {
    /**
     * Clears the input, then signals navigation with the current session id; posted, as the
     * registration completes off the main thread.
     */
    override fun invoke() {
        model.inputText.postValue("")
        model.navigateToNextEvent.postValue(model.sessionId)
    }
}

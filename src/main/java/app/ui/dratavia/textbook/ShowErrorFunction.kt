/*
 * Turns a failure into an error-dialog state posted on the view model's events. The state carries
 * the throwable as its message and a RetryAction bound to the same view model.
 */
package app.ui.dratavia.textbook

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel

/**
 * エラーを表示します。
 */
class ShowErrorFunction(private val viewModel: TextBooksViewModel) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.events.postValue(
            ScreenState.ErrorDialogState(
                ScreenState.ErrorMessage.ThrowableMessage(it),
                RetryAction(viewModel)
            )
        )
    }
}

/*
 * Given to the error dialog as its retry step. Invoking it calls emit on the view model's
 * messages.
 */
package app.ui.dratavia.textbook

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel

/**
 * リトライします。
 */
class RetryAction(private val viewModel: TextBooksViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.messages.emit()
    }
}

/*
 * Posts the view model's session ID to openSessionEvent. It is used as the success callback of the
 * session update.
 */
package app.ui.dratavia.textbook

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel

/**
 * セッションIDを通知します。
 */
class PostSessionAction(private val viewModel: TextBooksViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openSessionEvent.postValue(viewModel.sessionId)
    }
}

/*
 * When loading fails, logs the error through the view model's tracker and then still requests chat
 * summaries from the server.
 */
package app.chat.list

import app.util.logThrowable
import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel

class ChatListLoadErrorHandler(private val viewModel: ChatListViewModel): kotlin.Function1<Throwable, Unit> {
    override fun invoke(exc: Throwable) {
        logThrowable(viewModel.tracker, exc)
        viewModel.loadChatSummariesFromServer()
    }
}

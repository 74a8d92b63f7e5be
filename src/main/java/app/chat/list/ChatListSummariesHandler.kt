/*
 * Receives chat summaries and fills the chat list from them when there are any, then always asks
 * the server for fresh summaries. An empty result leaves the current list as it is.
 */
package app.chat.list

import chat.summary.ChatSummaryWithCoach
import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel

class ChatListSummariesHandler(private val viewModel: ChatListViewModel): kotlin.Function1<List<ChatSummaryWithCoach>, Unit> {
    override fun invoke(chatSummaries: List<ChatSummaryWithCoach>) {
        if (chatSummaries.isNotEmpty()) {
            ChatListViewModel.populateChatList(viewModel, chatSummaries)
        }
        viewModel.loadChatSummariesFromServer()
    }
}

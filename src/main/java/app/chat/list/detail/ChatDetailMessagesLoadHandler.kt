/*
 * When any messages were read, switches the toggle off and shows them at once. The first page is
 * then loaded in every case.
 */
package app.chat.list.detail

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel

class ChatDetailMessagesLoadHandler(private val viewModel: ChatDetailViewModel): kotlin.Function1<Pair<app.chat.source.Coach, List<app.chat.model.event.ChatMessage>>, Unit> {
    override fun invoke(pair: Pair<app.chat.source.Coach, List<app.chat.model.event.ChatMessage>>) {
        val coach = pair.first
        val messages = pair.second
        if (messages.isNotEmpty()) {
            viewModel.toggleLd.value = false
            viewModel.onMessagesLoaded(false, coach, messages)
        }
        // The argument is true only when messages were just shown, so an empty list passes false.
        viewModel.loadFirstPage(!messages.isEmpty())
    }
}

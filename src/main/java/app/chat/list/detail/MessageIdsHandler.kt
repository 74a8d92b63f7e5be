/*
 * Stores the ids of a loaded message list on the view model and ignores the coach half of the
 * pair. The ids are assigned before refreshStarStatus is called, so that call runs with messageIds
 * already replaced.
 */
package app.chat.list.detail

import app.chat.model.event.ChatMessage
import app.chat.source.Coach
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel
import kotlin.jvm.internal.Lambda

class MessageIdsHandler(
    val viewModel: ChatDetailViewModel
) : Lambda<Unit>(1), (Pair<Coach?, List<ChatMessage>>) -> Unit {
    override fun invoke(pair: Pair<Coach?, List<ChatMessage>>) {
        val (_, messages) = pair
        viewModel.messageIds = messages.map { chatMessage -> chatMessage.id }
        viewModel.refreshStarStatus()
    }
}

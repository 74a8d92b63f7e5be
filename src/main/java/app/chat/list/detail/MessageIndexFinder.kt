/*
 * Replaces the view model's items with a freshly converted message list and sets the top index to
 * a given message's position with false as the flag. The flag differs from the true that
 * ChatCoachHandler uses.
 */
package app.chat.list.detail

import app.chat.message.BaseChatMessage
import app.chat.model.event.ChatMessage
import app.chat.source.Coach
import app.chat2.ChatConverters
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel
import kotlin.jvm.internal.Lambda

class MessageIndexFinder(
    val viewModel: ChatDetailViewModel,
    val messageId: ChatMessageId
) : Lambda<Unit>(1), (Pair<Coach, List<ChatMessage>>) -> Unit {
    override fun invoke(pair: Pair<Coach, List<ChatMessage>>) {
        val (coach, messages) = pair
        // lastMessageId is reset to 0 before the items are replaced.
        viewModel.getPagingMessagesUseCase.lastMessageId = 0L
        val newData: List<BaseChatMessage> = messages
            .map { ChatConverters.toViewItem(it, coach, viewModel.application.applicationContext) }
        // setValue, unlike postValue, must run on the main thread.
        viewModel.itemsLd.setValue(newData)
        // indexOfFirst returns -1 when messageId is absent, and that -1 is stored unchanged. For
        // example, ids [a, b, c] with messageId b give 1.
        var newTopIndex = newData.indexOfFirst { it.id == messageId }
        viewModel.topIndexState = newTopIndex to false
    }
}

/*
 * Appends one message, converted to a view item with the given coach, to the view model's item
 * list. It then does one of two things: it moves the top index to the list's new last position, or
 * it posts a new-message notification that carries the message text.
 */
package app.chat.list.detail

import android.view.View
import app.chat.model.event.ChatMessage
import app.chat.model.event.ImageMessage
import app.chat.model.event.TextMessage
import app.chat.notification.NewMessageNotificationViewModel
import app.chat.source.Coach
import app.chat2.ChatConverters
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel
import kotlin.jvm.internal.Lambda

class ChatCoachHandler(
    val viewModel: ChatDetailViewModel,
    val target: ChatMessage
) : Lambda<Unit>(1), (Coach) -> Unit {
    override fun invoke(coach: Coach) {
        val itemsLd = viewModel.itemsLd
        val currentItems = itemsLd.getValue()
        // If itemsLd holds no list yet, the safe call yields null and null is written back, so the
        // message is dropped rather than starting a new list.
        val newItems = currentItems?.plus(ChatConverters.toViewItem(target, coach, viewModel.application.applicationContext))
        itemsLd.setValue(newItems)

        // With an index below 5 (for example 3), the top index jumps to the last item, with true
        // as the flag; at 5 or more, the notification is shown instead.
        if (viewModel.currentTopMessageIndex < 5) {
            val lastMessage = viewModel.itemsLd.getValue()
            val lastIndex = lastMessage?.lastIndex
            // A null list gives index 0.
            viewModel.topIndexState = (lastIndex ?: 0) to true
        } else {
            // Only text and image messages are handled; any other subclass throws here, after the
            // item has already been appended.
            val text = when (target) {
                is TextMessage -> target.body
                is ImageMessage -> ChatConverters.latestMessageText(viewModel.application.applicationContext, target)
                else -> throw IllegalArgumentException("not implemented for this subclass")
            }
            viewModel.stateLd.postValue(NewMessageNotificationViewModel(newMessageNotificationVisibility = View.VISIBLE, newMessageBody = text))
        }

    }

}

/*
 * Immutable data for one chat row. Its display text is derived once, when the object is built.
 */
package app.chat.list

import android.view.View
import app.chat.model.event.ChatId
import app.room.model.ValueObject
import app.ui.diff.ListItem

// ======================================================================
// ChatSummaryViewModel
// ======================================================================
data class ChatSummaryViewModel(
        val id: ChatId,
        @JvmField val name: String,
        @JvmField val coachIconResId: Int,
        @JvmField val latestMessageBody: String,
        @JvmField val latestMessageCreatedAt: String,
        val unreadCount: Long
): ListItem() {
    /**
     * Set from unreadCount at construction, so an unreadCount of 3 gives "3".
     */
    @JvmField val unreadCountText: String = unreadCount.toString()
    /**
     * INVISIBLE keeps the badge's space, so a chat with 0 unread hides the badge without shifting
     * the row.
     */
    @JvmField val unreadVisibility = if (unreadCount == 0L) View.INVISIBLE else View.VISIBLE

    /**
     * Exposes the chat id as this item's content.
     */
    override val content: ValueObject<String>
        get() = id
}

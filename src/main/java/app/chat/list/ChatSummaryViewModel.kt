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
        val name: String,
        val coachIconResId: Int,
        val latestMessageBody: String,
        val latestMessageCreatedAt: String,
        val unreadCount: Long
): ListItem() {
    /**
     * Computed once at construction; copy() builds a new instance, so it recomputes.
     */
    val unreadCountText: String = unreadCount.toString()
    /**
     * INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift when
     * the count is 0.
     */
    val unreadVisibility = if (unreadCount == 0L) View.INVISIBLE else View.VISIBLE

    override val content: ValueObject<String>
        get() = id
}

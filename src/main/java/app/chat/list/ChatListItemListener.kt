/*
 * Callbacks a chat list row can raise: opening a chat by id, and archive, delete, mute, mark-read
 * and pin, each given an analytics tracker.
 */
package app.chat.list

import app.analytics2.AnalyticsTracker
import app.chat.model.event.ChatId

interface ChatListItemListener {
    fun onOpenChat(chat: ChatListItemModel, chatId: ChatId)
    fun onArchiveChat(chat: ChatListItemModel, tracker: AnalyticsTracker)
    fun onDeleteChat(chat: ChatListItemModel, tracker: AnalyticsTracker)
    fun onMuteChat(chat: ChatListItemModel, tracker: AnalyticsTracker)
    fun onMarkRead(chat: ChatListItemModel, tracker: AnalyticsTracker)
    fun onPinChat(chat: ChatListItemModel, tracker: AnalyticsTracker)
}

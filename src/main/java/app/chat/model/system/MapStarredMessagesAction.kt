/*
 * Success callback for the starred-message load. It converts each message into a view item with
 * the coach and the application context, wraps each one in a row with both flags false, and posts
 * the list to starredMessages.
 */
package app.chat.model.system

import app.chat.model.event.ChatMessage
import app.chat.source.Coach
import app.chat2.ChatConverters
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel
import kotlin.jvm.internal.Lambda

/**
 * 星印をマップしてViewModelに設定する
 *
 * @param model 対象画面データ
 */
class MapStarredMessagesAction(val model: ChatStarListViewModel) : Lambda<Unit>(1),
        (Pair<Coach, List<ChatMessage>>) -> Unit {
    override fun invoke(coachAndMessages: Pair<Coach, List<ChatMessage>>) {
        val (coach, chatMessages) = coachAndMessages
        // Order is kept, and an empty message list posts an empty row list, which clears the
        // screen.
        model.starredMessages.postValue(
                chatMessages.map {
                    ChatConverters.toViewItem(it, coach,
                            model.application.applicationContext)
                }.map { ChatStarMessageViewModel(chatMessageViewModel = it) })
    }
}

/*
 * Reacts to every chat event by reloading chat status with the cache ignored; the event's contents
 * are never read.
 */
package app.chat.list

import app.cache.CachePolicy
import app.chat.events.model.ChatEvent
import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel

class ChatListRefreshHandler(private val viewModel: ChatListViewModel): kotlin.Function1<ChatEvent, Unit> {
    override fun invoke(e: ChatEvent) {
        viewModel.loadChatStatus(CachePolicy.IgnoreCache)
    }
}

package chat.listener

import app.chat.model.event.ChatId
import app.chat.model.event.ChatMessage
import app.chat.source.Coach
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

/** The cached detail of a chat (ChatDetailRepository implements this). */
interface ChatEventListener {
    fun find(chatId: ChatId): Maybe<Pair<Coach, List<ChatMessage>>>
    fun deleteMessage(chatId: ChatId, chatMessageId: ChatMessageId): Completable
}

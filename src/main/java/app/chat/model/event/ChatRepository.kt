/*
 * Defines what one chat offers, bound at construction to the chat id and its coach's id. Reads
 * return a Single of messages, writes and deletes return a Completable. observeEvents streams
 * additions and deletions as ChatMessageEvent.
 */
package app.chat.model.event

import app.chat.source.CoachId
import app.chat.model.event.item.ChatMessageEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

/** One chat (channel) with its coach: reads its messages and sends or deletes them. */
abstract class ChatRepository(@JvmField val id: ChatId, @JvmField val coachId: CoachId) {
    /** Messages not deleted by their author. */
    abstract val activeMessages: Single<List<ChatMessage>>
    abstract fun getAllMessages(): Single<List<ChatMessage>>
    abstract fun getMessages(count: Int): Single<List<ChatMessage>>
    /**
     * index is the paging point; ChatRepositoryImpl hands it to the client along with count.
     */
    abstract fun getMessagesBefore(index: Long, count: Int): Single<List<ChatMessage>>
    abstract fun postText(text: String): Completable
    abstract fun postImage(url: String, width: Int, height: Int): Completable
    /**
     * The unsent text is a per-chat draft, kept apart from the message list.
     */
    abstract fun getUnsentText(): Single<String>
    abstract fun saveUnsentText(text: String): Completable
    abstract fun deleteMessage(chatMessageId: ChatMessageId): Completable
    abstract fun markAllAsRead(): Completable
    abstract fun observeEvents(): Observable<ChatMessageEvent>
}

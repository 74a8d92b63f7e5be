/*
 * Implements one chat on top of the chat client's channel that has the same id. Each message read
 * calls the client and converts its result through a mapper class bound to this repository.
 * observeEvents maps the client's channel state the same way. Posts, deletes and markAllAsRead
 * return the client's Completable as it is. The unsent-text calls go through small subscriber
 * classes that reach the preference store through this instance.
 */
package app.chat.cache

import app.chat.cache2.KeyValueStore
import app.chat.model.event.ChatId
import app.chat.model.event.ChatMessage
import app.chat.model.event.ChatRepository
import app.chat.model.event.item.ChatMessageEvent
import app.chat.model2.ChannelId
import app.chat.model2.Image
import app.chat.source.CoachId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import app.chat.ChatRepository as ChatClient

/**
 * One chat, read and written through the chat client's channel of the same id. Unsent text is kept
 * in [unsentTextMessagePreference] under the chat id.
 */
@Suppress("UNCHECKED_CAST")
class ChatRepositoryImpl(
    id: ChatId,
    coachId: CoachId,
    @JvmField val chatClient: ChatClient,
    @JvmField val unsentTextMessagePreference: KeyValueStore
) : ChatRepository(id, coachId) {

    /**
     * Built once from the chat id's raw string, so every client call addresses the channel whose
     * id matches the chat.
     */
    private val channelId = ChannelId(id.rawValue)

    // The client already leaves out messages their author deleted.
    override val activeMessages: Single<List<ChatMessage>>
        get() = chatClient.getMessages(channelId).map(MessageListMapper(this) as Function<Any, List<ChatMessage>>)

    /**
     * Reads the same channel messages as activeMessages but maps them with AllMessagesMapper,
     * which gives one chat message per client message, in order.
     */
    override fun getAllMessages(): Single<List<ChatMessage>> =
        chatClient.getMessages(channelId).map(AllMessagesMapper(this) as Function<Any, List<ChatMessage>>)

    /**
     * count goes to the client's loadLatestMessages unchanged. LatestMessagesMapper converts each
     * returned message with the current chat token, keeping the order.
     */
    override fun getMessages(count: Int): Single<List<ChatMessage>> =
        chatClient.loadLatestMessages(channelId, count).map(LatestMessagesMapper(this) as Function<Any, List<ChatMessage>>)

    /**
     * index and count go to the client as the paging point and size, and the page is mapped the
     * same way as activeMessages.
     */
    override fun getMessagesBefore(index: Long, count: Int): Single<List<ChatMessage>> =
        chatClient.getMessagesBefore(channelId, index, count).map(MessageListMapper(this) as Function<Any, List<ChatMessage>>)

    override fun postText(text: String): Completable = chatClient.renameChat(channelId, text)

    override fun postImage(url: String, width: Int, height: Int): Completable =
        chatClient.saveSettings(channelId, Image(url, width, height))

    /**
     * Single.create defers the read until subscription, when UnsentTextOnSubscribe runs.
     */
    override fun getUnsentText(): Single<String> = Single.create(UnsentTextOnSubscribe(this) as io.reactivex.rxjava3.core.SingleOnSubscribe<String>)

    /**
     * The text is captured now, but nothing is saved until the Completable is subscribed.
     */
    override fun saveUnsentText(text: String): Completable = Completable.create(SaveUnsentTextSubscriber(this, text))

    // The message is found in the channel by its index.
    override fun deleteMessage(chatMessageId: ChatMessageId): Completable =
        chatClient.deleteMessage(channelId, chatMessageId.sentAt)

    override fun markAllAsRead(): Completable = chatClient.clearChat(channelId)

    /**
     * Each state item from the channel becomes one ChatMessageEvent through MessageEventMapper.
     */
    override fun observeEvents(): Observable<ChatMessageEvent> =
        chatClient.observeState(channelId).map(MessageEventMapper(this) as Function<Any, ChatMessageEvent>)
}

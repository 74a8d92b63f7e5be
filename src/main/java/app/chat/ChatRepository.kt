/*
 * Declares the chat operations that ChatClientProviderImpl hands out as one shared repository,
 * each keyed by a ChannelId where a channel is involved.
 */
package app.chat

import app.chat.callbacks.MessageChangedEvent
import app.chat.model2.Channel2
import app.chat.model2.ChannelId
import app.chat.model2.ChannelMessage
import app.chat.model2.ChannelSummary
import app.chat.model2.Image
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ChatRepository {
    fun getChatList(): Single<List<ChannelSummary>>

    fun loadLatestMessages(channelId: ChannelId, limit: Int): Single<List<ChannelMessage>>

    /**
     * Unlike the Single and Completable members, this Observable can emit many events over time
     * for one channel.
     */
    fun observeState(channelId: ChannelId): Observable<MessageChangedEvent>

    fun getMessages(channelId: ChannelId): Single<List<ChannelMessage>>
    /**
     * This is the only member that returns a plain value rather than an Rx type, so it runs on the
     * caller's thread.
     */
    fun getChatToken(): String

    fun deleteMessage(channelId: ChannelId, messageId: Long): Completable

    fun getMessagesBefore(channelId: ChannelId, beforeMessageId: Long, messageCount: Int): Single<List<ChannelMessage>>

    fun renameChat(channelId: ChannelId, name: String): Completable

    fun clearChat(channelId: ChannelId): Completable

    fun saveSettings(channelId: ChannelId, image: Image): Completable

    fun getRecentChats(): Single<List<Channel2>>
}

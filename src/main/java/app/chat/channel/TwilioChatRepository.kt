package app.chat.channel

import app.analytics2.AnalyticsTracker
import app.banner.fetchChannel
import app.chat.ChatRepository
import app.chat.accesstoken.AccessTokenManager
import app.chat.callbacks.FindMyChannelDescriptorsEmitter
import app.chat.callbacks.FindMyChannelsEmitter
import app.chat.callbacks.MessageChangedEvent
import app.chat.model2.Channel2
import app.chat.model2.ChannelId
import app.chat.model2.ChannelSummary
import app.chat.model2.Image
import app.chat.model2.Message2
import app.util.logMessage
import com.twilio.chat.ChatClient
import com.twilio.chat.Message
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Each public call refreshes the access token if it has expired before it touches a channel.
 */
class TwilioChatRepository(
        val twilioClient: ChatClient,
        val accessTokenManager: AccessTokenManager,
        private val tracker: AnalyticsTracker) : ChatRepository {

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun loadLatestMessages(channelId: ChannelId, num: Int): Single<List<Message2>> {
        // The apply block runs when this method is called, not on subscribe, so the event is
        // logged once per call even if the Single is never subscribed or is retried. andThen
        // starts the message fetch only after the token refresh completes. doOnError only logs,
        // and the error still reaches the subscriber.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(getMessagesInternal2(channelId.rawValue, null, num))
            .map(MessageListMapper)
            .subscribeOn(Schedulers.computation())
            .doOnError(GetMessagesErrorHandler(this, channelId))
            .apply { tracker.logMessage("getMessages", channelId.rawValue) }
    }

    /**
     * Int.MAX_VALUE as the count puts no practical limit on how many of the latest messages are
     * requested.
     */
    override fun getMessages(channelId: ChannelId): Single<List<Message2>> =
            loadLatestMessages(channelId, Int.MAX_VALUE)

    override fun getMessagesBefore(channelId: ChannelId, index: Long, num: Int): Single<List<Message2>> {
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(getMessagesInternal2(channelId.rawValue, index, num))
            .map(MessageModelListMapper)
            .subscribeOn(Schedulers.computation())
            .doOnError(GetMessagesBeforeErrorHandler(this, channelId))
            .apply { tracker.logMessage("getMessagesBefore", channelId.rawValue) }
    }

    // Loads the messages before index, or the latest ones when index is null
    fun getMessagesInternal2(channelSid: String, index: Long?, num: Int): Single<List<Message>> {
        val channels = twilioClient.channels

        // The channel is synchronized before messages are read from it, and both fetch steps
        // receive the same num.
        return fetchChannel(channels, channelSid)
                .flatMap(ChannelSynchronizationMapper.instance)
                .flatMap(MessagesBeforeFetcher(index, num))
                .flatMap(MessagesBeforeFetcher2(this, channelSid, num))
    }

    override fun getRecentChats(): Single<List<Channel2>> {
        val channels = twilioClient.channels

        // flatMapSingle emits each channel as soon as its synchronization finishes, so the list
        // order can differ from the order the channels were found. With no channels, toList emits
        // an empty list.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(Single.create(FindMyChannelsEmitter(channels)))
            .flattenAsObservable(MessageListIdentity.instance)
            .flatMapSingle(ChannelSynchronizationObservable)
            .filter(JoinedChannelFilter)
            .map(ChannelInfoMapper.instance)
            .toList()
            .subscribeOn(Schedulers.computation())
            .doOnError(GetChannelsErrorHandler(this))
            .apply { tracker.logMessage("getChannels") }
    }

    /**
     * Returns the client's identity, and no token refresh runs before it.
     */
    override fun getChatToken(): String {
        return twilioClient.myIdentity
    }

    override fun deleteMessage(channelId: ChannelId, index: Long): Completable {
        val channels = twilioClient.channels

        // This chain has no subscribeOn, so it runs on the subscribing thread.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(fetchChannel(channels, channelId.rawValue))
            .flatMap(MessageByIndexMapper(index))
            .flatMapCompletable(MessageAttributesUpdater.instance)
            .doOnError(DeleteMessageErrorHandler(this, channelId))
            .apply { tracker.logMessage("deleteMessage", channelId.rawValue) }
    }

    override fun saveSettings(channelId: ChannelId, image: Image): Completable {
        val channels = twilioClient.channels

        return accessTokenManager.refreshTokenIfExpired()
            .andThen(fetchChannel(channels, channelId.rawValue))
            .flatMapCompletable(SendImageFunction(this, image))
            .subscribeOn(Schedulers.computation())
            .doOnError(PostImageErrorHandler(this, channelId))
            .apply { tracker.logMessage("postImage", channelId.rawValue) }
    }

    override fun renameChat(channelId: ChannelId, text: String): Completable {
        val channels = twilioClient.channels

        return accessTokenManager.refreshTokenIfExpired()
            .andThen(fetchChannel(channels, channelId.rawValue))
            .flatMapCompletable(SendTextMessageFunction(text, this))
            .subscribeOn(Schedulers.computation())
            .doOnError(PostTextErrorHandler(this, channelId))
            .apply { tracker.logMessage("postText", channelId.rawValue) }
    }

    override fun observeState(channelId: ChannelId): Observable<MessageChangedEvent> {
        val channels = twilioClient.channels

        // Only added or deleted message events pass the filter. Nothing is logged when the stream
        // is built; each event that passes is logged by doOnNext.
        return accessTokenManager.refreshTokenIfExpired()
                .andThen(fetchChannel(channels, channelId.rawValue))
                .flatMapObservable(ChannelMessageUpdatesObservable)
                .map(MessagePairMapper.instance)
                .filter(MessageAddedOrDeletedFilter)
                .doOnError(WatchMessagesErrorLogger(this, channelId))
                .doOnNext(WatchMessageAddedLogger(this, channelId))
    }

    override fun getChatList(): Single<List<ChannelSummary>> {
        val channels = twilioClient.channels

        // The order here also follows completion order, as in getRecentChats.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(Single.create(FindMyChannelDescriptorsEmitter(channels)))
            .flattenAsObservable(MessageListPassthrough.instance)
            .flatMapSingle(ChannelDescriptorMapper(this))
            .map(ChannelSummaryMapper.INSTANCE)
            .toList()
            .subscribeOn(Schedulers.computation())
            .doOnError(GetChannelSummariesErrorHandler(this))
            .apply { tracker.logMessage("getChannelSummaries") }
    }

    override fun clearChat(channelId: ChannelId): Completable {
        val channels = twilioClient.channels

        // This chain has no subscribeOn, so it runs on the subscribing thread.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(fetchChannel(channels, channelId.rawValue))
            .flatMapCompletable(MarkAllMessagesReadObservable)
            .doOnError(ReadAllMessagesErrorHandler(this, channelId))
            .apply { tracker.logMessage("readAllMessage", channelId.rawValue) }
    }
}

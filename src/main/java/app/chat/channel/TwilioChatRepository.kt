/*
 * Implements ChatRepository on top of the chat SDK client, building each operation as an RxJava
 * chain that starts with accessTokenManager.refreshTokenIfExpired(). Because of that, no channel
 * lookup or SDK call runs until the token check completes. Most operations then look up one
 * channel by its raw id with fetchChannel and pass it to a function object that does the read or
 * write. List operations instead fan out over the channels or descriptors found and collect the
 * results with toList. Every chain attaches an error handler that receives this repository and,
 * where one applies, the channel id.
 */
package app.chat.channel

import app.analytics2.AnalyticsTracker
import app.banner.ChatMappersKt.fetchChannel
import app.chat.ChatRepository
import app.chat.accesstoken.AccessTokenManager
import app.chat.callbacks.FindMyChannelDescriptorsEmitter
import app.chat.callbacks.FindMyChannelsEmitter
import app.chat.callbacks.MessageChangedEvent
import app.chat.model2.Channel2
import app.chat.model2.ChannelId
import app.chat.model2.ChannelMessage
import app.chat.model2.ChannelSummary
import app.chat.model2.Image
import app.util.logMessage
import com.twilio.chat.ChatClient
import com.twilio.chat.Message
import app.chat.callbacks.MessageChangeType
import com.twilio.chat.Channel
import com.twilio.chat.ChannelDescriptor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The suppression covers the casts of each function object to RxJava Function or Predicate types
 * with explicit generic parameters, which the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
class TwilioChatRepository(
        val twilioClient: ChatClient,
        val accessTokenManager: AccessTokenManager,
        @JvmField val tracker: AnalyticsTracker) : ChatRepository {

    companion object {
        const val companionFlag = 0
    }

    /**
     * Passes a null index to getMessagesInternal2, so the page is the latest num messages; the raw
     * SDK messages are mapped to ChannelMessage after loading.
     */
    override fun loadLatestMessages(channelId: ChannelId, num: Int): Single<List<ChannelMessage>> {
        // The logMessage call inside apply runs once when this method builds the Single, not on
        // subscription, so one event is logged per call whether the chain is subscribed never,
        // once or many times.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(getMessagesInternal2(channelId.rawValue, null, num))
            .map(MessageListMapper.INSTANCE as Function<List<Message>, List<ChannelMessage>>)
            .subscribeOn(Schedulers.computation())
            .doOnError(GetMessagesErrorHandler(this, channelId))
            .apply { tracker.logMessage("getMessages", channelId.rawValue) }
    }

    /**
     * Int.MAX_VALUE as the count asks for every message in the channel through the same path as
     * loadLatestMessages.
     */
    override fun getMessages(channelId: ChannelId): Single<List<ChannelMessage>> =
            loadLatestMessages(channelId, Int.MAX_VALUE)

    /**
     * Same chain as loadLatestMessages, except the index is passed on and a different mapper and
     * error handler are used.
     */
    override fun getMessagesBefore(channelId: ChannelId, index: Long, num: Int): Single<List<ChannelMessage>> {
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(getMessagesInternal2(channelId.rawValue, index, num))
            .map(MessageModelListMapper.INSTANCE as Function<List<Message>, List<ChannelMessage>>)
            .subscribeOn(Schedulers.computation())
            .doOnError(GetMessagesBeforeErrorHandler(this, channelId))
            .apply { tracker.logMessage("getMessagesBefore", channelId.rawValue) }
    }

    // Loads the messages before index, or the latest ones when index is null
    fun getMessagesInternal2(channelSid: String, index: Long?, num: Int): Single<List<Message>> {
        val channels = twilioClient.channels

        // Steps run strictly in order: find the channel, pass it through the synchronization
        // function, fetch messages relative to index, then hand the list to a function built from
        // this repository, the sid and num that returns another Single.
        return fetchChannel(channels, channelSid)
                .flatMap(ChannelSynchronizationMapper.instance as Function<Channel, Single<Channel>>)
                .flatMap(MessagesBeforeFetcher(index, num) as Function<Channel, Single<List<Message>>>)
                .flatMap(DeletedPageRefetcher(this, channelSid, num) as Function<List<Message>, Single<List<Message>>>)
    }

    override fun getRecentChats(): Single<List<Channel2>> {
        val channels = twilioClient.channels

        // The emitter's list is flattened so each channel is processed separately; flatMapSingle
        // does not keep source order, so the collected list may be ordered differently. Channels
        // rejected by the filter are dropped before mapping, so the result can be shorter than the
        // emitter's list, or empty.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(Single.create(FindMyChannelsEmitter(channels) as SingleOnSubscribe<List<Channel>>))
            .flattenAsObservable(MessageListIdentity.instance as Function<List<Channel>, Iterable<Channel>>)
            .flatMapSingle(ChannelSynchronizationObservable.INSTANCE as Function<Channel, Single<Channel>>)
            .filter(JoinedChannelFilter.INSTANCE as Predicate<Channel>)
            .map(ChannelInfoMapper.instance as Function<Channel, Channel2>)
            .toList()
            .subscribeOn(Schedulers.computation())
            .doOnError(GetChannelsErrorHandler(this))
            .apply { tracker.logMessage("getChannels") }
    }

    /**
     * Reads the identity straight from the client, with no token refresh or asynchronous step,
     * unlike the other methods here.
     */
    override fun getChatToken(): String {
        return twilioClient.myIdentity
    }

    override fun deleteMessage(channelId: ChannelId, index: Long): Completable {
        val channels = twilioClient.channels

        // This chain sets no scheduler, so it runs on the subscribing thread; the message at index
        // is looked up on the fetched channel and passed to a Completable-producing function.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(fetchChannel(channels, channelId.rawValue))
            .flatMap(MessageByIndexMapper(index) as Function<Channel, Single<Message>>)
            .flatMapCompletable(MessageAttributesUpdater.instance as Function<Message, Completable>)
            .doOnError(DeleteMessageErrorHandler(this, channelId))
            .apply { tracker.logMessage("deleteMessage", channelId.rawValue) }
    }

    override fun saveSettings(channelId: ChannelId, image: Image): Completable {
        val channels = twilioClient.channels

        // The image and this repository build the function that produces the Completable for the
        // fetched channel; the error handler and log label are named for posting an image.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(fetchChannel(channels, channelId.rawValue))
            .flatMapCompletable(SendImageFunction(this, image) as Function<Channel, Completable>)
            .subscribeOn(Schedulers.computation())
            .doOnError(PostImageErrorHandler(this, channelId))
            .apply { tracker.logMessage("postImage", channelId.rawValue) }
    }

    override fun renameChat(channelId: ChannelId, text: String): Completable {
        val channels = twilioClient.channels

        // The fetched channel goes to a function built from text and this repository, with errors
        // and logging labelled postText.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(fetchChannel(channels, channelId.rawValue))
            .flatMapCompletable(SendTextMessageFunction(text, this) as Function<Channel, Completable>)
            .subscribeOn(Schedulers.computation())
            .doOnError(PostTextErrorHandler(this, channelId))
            .apply { tracker.logMessage("postText", channelId.rawValue) }
    }

    override fun observeState(channelId: ChannelId): Observable<MessageChangedEvent> {
        val channels = twilioClient.channels

        // Returns a long-lived Observable: each SDK change pair is mapped to a MessageChangedEvent
        // and filtered before the loggers run, so doOnNext sees only events that passed the
        // filter. No tracker call is made at build time; logging happens per error and per event.
        return accessTokenManager.refreshTokenIfExpired()
                .andThen(fetchChannel(channels, channelId.rawValue))
                .flatMapObservable(ChannelMessageUpdatesObservable.INSTANCE as Function<Channel, Observable<Pair<Message, MessageChangeType>>>)
                .map(MessagePairMapper.instance as Function<Pair<Message, MessageChangeType>, MessageChangedEvent>)
                .filter(MessageAddedOrDeletedFilter.INSTANCE as Predicate<MessageChangedEvent>)
                .doOnError(WatchMessagesErrorLogger(this, channelId))
                .doOnNext(WatchMessageAddedLogger(this, channelId))
    }

    override fun getChatList(): Single<List<ChannelSummary>> {
        val channels = twilioClient.channels

        // Follows the same shape as getRecentChats but over channel descriptors; each descriptor
        // is turned into an untyped Single by a mapper holding this repository, then converted by
        // ChannelSummaryMapper.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(Single.create(FindMyChannelDescriptorsEmitter(channels) as SingleOnSubscribe<List<ChannelDescriptor>>))
            .flattenAsObservable(MessageListPassthrough.instance as Function<List<ChannelDescriptor>, Iterable<ChannelDescriptor>>)
            .flatMapSingle(ChannelDescriptorMapper(this) as Function<ChannelDescriptor, Single<Any>>)
            .map(ChannelSummaryMapper.INSTANCE as Function<Any, ChannelSummary>)
            .toList()
            .subscribeOn(Schedulers.computation())
            .doOnError(GetChannelSummariesErrorHandler(this))
            .apply { tracker.logMessage("getChannelSummaries") }
    }

    override fun clearChat(channelId: ChannelId): Completable {
        val channels = twilioClient.channels

        // Like deleteMessage, this chain sets no scheduler; the fetched channel goes to one
        // Completable-producing function.
        return accessTokenManager.refreshTokenIfExpired()
            .andThen(fetchChannel(channels, channelId.rawValue))
            .flatMapCompletable(MarkAllMessagesReadObservable.INSTANCE as Function<Channel, Completable>)
            .doOnError(ReadAllMessagesErrorHandler(this, channelId))
            .apply { tracker.logMessage("readAllMessage", channelId.rawValue) }
    }
}

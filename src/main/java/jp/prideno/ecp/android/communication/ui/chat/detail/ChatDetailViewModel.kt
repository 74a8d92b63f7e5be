/*
 * Backs a chat detail screen. It keeps the shown messages in itemsLd and sends one-shot UI events
 * through the SingleLiveEvent fields. Use cases passed to the constructor load, page, delete and
 * star messages. Loading starts from the cache, and the end or failure of that stream leads to the
 * first-page fetch. onMessagesLoaded converts domain messages into view items, then
 * refreshStarStatus restyles them from the starred ids in messageIds. A long press builds a menu,
 * and the chosen item leads to copy, delete confirmation or a star change that updates both
 * messageIds and the affected item. Every subscription is added to compositeDisposable, and all
 * but markAllAsRead observe on uiScheduler before touching LiveData.
 */
package jp.prideno.ecp.android.communication.ui.chat.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.analytics2.AnalyticsTracker
import app.chat.model.event.ChatId
import app.chat.model.event.ChatMessage
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import app.chat.source.Coach
import app.chat2.ChatConverters
import app.chat.detail.menu.ChatDetailMenuItem
import app.chat.message.BaseChatMessage
import app.chat.message.StarrableMessage
import app.chat.message.StyledTextSource
import app.chat.list.detail.ChatDetailCoachMessagesHandler
import app.chat.list.detail.ChatDetailMessageDeleteHandler
import app.chat.list.detail.ChatDetailMessagesLoadHandler
import app.chat.list.detail.MessageIdsHandler
import app.chat.list.detail.MessageIndexFinder
import app.chat.notification.NewMessageNotificationViewModel
import app.chat.detail.primary.IncomingImageMessage
import app.chat.detail.primary.IncomingTextMessage
import app.chat.detail.secondary.OutgoingImageMessageViewModel
import app.chat.detail.secondary.OutgoingTextMessageViewModel
import app.chat.message.StarrableMessage.StarStatus
import app.chat.detail.tertiary.SystemUserImageMessageViewModel
import app.chat.detail.tertiary.SystemUserTextMessageViewModel
import app.chat.usecase.ChatCoachFinder as GetCoachUseCase
import app.chat.coach.ChatCoachMessagesFinder
import app.chat.repo.loaders.ChatDetailDependencies as CoachAndMessagesUseCase
import app.chat.repo.loaders.query.ChatDetailCacheHolder as ChatDetailCacheUseCase
import app.chat.repo.loaders.query.ChatSyncRepositoryHolder as ChatListDependencies
import app.chat.repo.loaders.query.DeleteChatMessageUseCase
import app.chat.repo.loaders.query.ChatRoomDependencies as ObservableChatChangedUseCase
import app.rx.starredmap.DeleteStarsUseCase
import app.rx.starredmap.StarredMessagesFinder as GetStarredChatMessageListUseCase
import app.rx.starredmap.PutStarHolder
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.SingleLiveEvent
import app.ui.observer.ScreenState.ErrorDialogState as ErrorEvent
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage as ThrowableError

/**
 * Each call that takes a chat receives chatId, so one instance serves exactly one chat;
 * uiScheduler is where results are moved before they change LiveData.
 */
class ChatDetailViewModel(
    val application: Application,
    val sendReadChatEventUseCase: ChatListDependencies,
    val getPagingMessagesUseCase: CoachAndMessagesUseCase,
    val getCoachUseCase: GetCoachUseCase,
    val observeChatMessageChangedEventUseCase: ObservableChatChangedUseCase,
    val deleteMessageUseCase: DeleteChatMessageUseCase,
    val getChatDetailCacheUseCase: ChatDetailCacheUseCase,
    val putStarUseCase: PutStarHolder,
    val deleteStarUseCase: DeleteStarsUseCase,
    val getStarredChatMessageListUseCase: GetStarredChatMessageListUseCase,
    val getAllChatMessageUseCase: ChatCoachMessagesFinder,
    val uiScheduler: Scheduler,
    val tracker: AnalyticsTracker,
    val chatId: ChatId
) : BaseLdViewModel() {

    // =================================================================================================================
    // region Livedata Observed from View
    // =================================================================================================================

    val toastMessageLd = SingleLiveEvent<String>()

    /**
     * Pairs the long-pressed message id with the menu built for it, giving the view the two values
     * onMenuItemSelected takes.
     */
    val chatResultLd = SingleLiveEvent<Pair<ChatMessageId, List<ChatDetailMenuItem>>>()

    val selectedMessageLd = SingleLiveEvent<ChatMessageId>()

    /**
     * Carries two kinds of string: tapped URLs from onClickUrl and the plain text of a message
     * chosen for Copy.
     */
    val urlLd = SingleLiveEvent<String>()

    val toggleLd = SingleLiveEvent<Boolean>()

    @JvmField val scrollLd = SingleLiveEvent<Pair<Int, Boolean>>()

    /**
     * Set to the coach name only on the appending path of onMessagesLoaded, never when
     * withProgress replaces the list.
     */
    val titleLd = SingleLiveEvent<String>()

    @JvmField val stateLd = MutableLiveData(NewMessageNotificationViewModel(8, ""))

    /**
     * Starts as an empty list, so refreshStarStatus returns early until a load fills it.
     */
    @JvmField val itemsLd = MutableLiveData<List<BaseChatMessage>>(ArrayList())

    // スター済みメッセージのID
    var messageIds: List<ChatMessageId>? = null

    // endregion

    // =================================================================================================================
    // region 部分的な処理の実行状態・実行結果を保持する変数
    // =================================================================================================================

    var currentTopMessageIndex = 0

    // 読み込み後のリスト末尾のインデックスとフラグ
    @JvmField var topIndexState: Pair<Int, Boolean>? = null

    // endregion

    // =================================================================================================================
    // region CompositeDisposable
    // =================================================================================================================

    val compositeDisposable = CompositeDisposable()

    /**
     * Disposes every subscription added through addTo; a disposed CompositeDisposable also
     * disposes anything added later at once, so calls made after clearing start no work.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    // endregion

    // =================================================================================================================
    // region Marker
    // =================================================================================================================

    interface Marker

    // endregion

    // =================================================================================================================
    // region ChatMessage処理
    // =================================================================================================================

    fun withStarStatus(
        message: BaseChatMessage,
        status: StarStatus?
    ): BaseChatMessage = when (message) {
        is IncomingTextMessage -> message.copy(
            starStatus = status ?: if (messageIds?.any { it == message.id } == true)
                StarStatus.AlreadyPutStar else StarStatus.None
        )
        is IncomingImageMessage -> message.copy(
            starStatus = status ?: if (messageIds?.any { it == message.id } == true)
                StarStatus.AlreadyPutStar else StarStatus.None
        )
        is OutgoingTextMessageViewModel -> message.copy(
            starStatus = status ?: if (messageIds?.any { it == message.id } == true)
                StarStatus.AlreadyPutStar else StarStatus.None
        )
        is OutgoingImageMessageViewModel -> message.copy(
            starStatus = status ?: if (messageIds?.any { it == message.id } == true)
                StarStatus.AlreadyPutStar else StarStatus.None
        )
        is SystemUserTextMessageViewModel -> message.copy(
            starStatus = status ?: if (messageIds?.any { it == message.id } == true)
                StarStatus.AlreadyPutStar else StarStatus.None
        )
        is SystemUserImageMessageViewModel -> message.copy(
            starStatus = status ?: if (messageIds?.any { it == message.id } == true)
                StarStatus.AlreadyPutStar else StarStatus.None
        )
        else -> message
    }

    //endregion

    // =================================================================================================================
    // region 受信したIDと一致するidを持つChatMessageを返す
    // =================================================================================================================

    fun findMessageById(id: ChatMessageId) = itemsLd.value?.find { it.id == id }

    // endregion

    // =================================================================================================================
    // region [region]marksChatAsRead
    // =================================================================================================================

    fun markAllAsRead() {
        // Unlike the other calls here, this one has no observeOn(uiScheduler); a failure becomes
        // an ErrorEvent and completion does nothing.
        sendReadChatEventUseCase.execute(chatId)
            .subscribeBy({ events.value = ErrorEvent(ThrowableError(it), null) }, {})
            .addTo(compositeDisposable)
    }

    //endregion

    // =================================================================================================================
    // region Starですか？Star済みですか？ 視覚効果の同期
    // =================================================================================================================

    fun refreshStarStatus() {
        // With a null or empty list there is nothing to restyle, and observers are not notified.
        val current = itemsLd.value
        if (current.isNullOrEmpty())
            return

        // A null status lets withStarStatus decide per message: with messageIds = [a], message a
        // becomes AlreadyPutStar and b becomes None, and while messageIds is still null every
        // message becomes None. Types other than the six it handles keep their instance. Assigning
        // the mapped list notifies observers even when no status changed.
        itemsLd.value = itemsLd.value
            ?.map { withStarStatus(it, null) }
    }

    // endregion

    fun loadFirstPage(withProgress: Boolean) {
        // loading uses postValue because doOnSubscribe runs on the subscribing thread, which need
        // not be the main one; doFinally clears it after success, error or disposal.
        getPagingMessagesUseCase.getFirstPage(chatId)
            .observeOn(uiScheduler)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                { events.value = ErrorEvent(ThrowableError(it), null) },
                { onMessagesLoaded(withProgress, it.first, it.second) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Receives the coach and messages of one loaded page; withProgress chooses whether the page
     * replaces the list or is appended after what is shown.
     */
    fun onMessagesLoaded(
        withProgress: Boolean,
        coach: Coach,
        messages: List<ChatMessage>
    ) {
        // Each domain message becomes a view item through ChatConverters with the coach and
        // application context, keeping the page order.
        val newMessages: List<BaseChatMessage> = messages.map {
            ChatConverters.toViewItem(it, coach, application.applicationContext)
        }

        val scrollWhenScrollState =
            when {
                // Replacing path: 20 new messages give a list of those 20 and the state (19,
                // false); an empty page gives -1, because only a null list reaches the 0 fallback.
                withProgress -> {
                    itemsLd.value = newMessages
                    Pair(itemsLd.value?.lastIndex ?: 0, false)
                }
                else -> {
                    // Appending path: 5 shown plus 20 loaded give 25 items and the state (24,
                    // false); if itemsLd held null, run is skipped, the list stays null and the
                    // state falls back to (0, false).
                    itemsLd.value =
                        itemsLd.value?.run { this + newMessages }
                    titleLd.value = coach.name
                    Pair(itemsLd.value?.lastIndex ?: 0, false)
                }
            }

        // Stored for later reading rather than sent to scrollLd; the flag is false on both paths.
        topIndexState = scrollWhenScrollState
        // Runs last so the new items take their star status from messageIds.
        refreshStarStatus()
    }

    var distanceFromBottom = 0

    fun onClickUrl(url: String) {
        urlLd.value = url
    }

    /** Offers the menu for one message: copy for text, star on or off, delete for one's own messages. */
    fun onLongClickMessage(messageId: ChatMessageId) {
        // An id that is no longer in itemsLd opens no menu.
        val message = findMessageById(messageId) ?: return
        val items = mutableListOf<ChatDetailMenuItem>()
        // Menu order follows these checks. For example, an outgoing text message that is a
        // StyledTextSource and a StarrableMessage with AlreadyPutStar gets Copy, DeleteStar,
        // Delete, while a message of none of these kinds gets an empty list.
        if (message is StyledTextSource) items += ChatDetailMenuItem.Copy
        if (message is StarrableMessage) {
            items += if (message.starStatus == StarStatus.AlreadyPutStar) ChatDetailMenuItem.DeleteStar else ChatDetailMenuItem.PutStar
        }
        // Only the two outgoing types get Delete; incoming and system messages never do.
        if (message is OutgoingTextMessageViewModel || message is OutgoingImageMessageViewModel) items += ChatDetailMenuItem.Delete
        chatResultLd.value = messageId to items
    }

    fun onMenuItemSelected(messageId: ChatMessageId, item: ChatDetailMenuItem) {
        when (item) {
            // Asks for confirmation first; deleteMessage runs once it is given.
            ChatDetailMenuItem.Delete -> selectedMessageLd.value = messageId
            // urlLd's observer copies the text to the clipboard.
            ChatDetailMenuItem.Copy -> (findMessageById(messageId) as? StyledTextSource)?.let { urlLd.value = it.styledText.toString() }
            // The item is restyled only after the call succeeds on uiScheduler, so a failure
            // leaves messageIds and the list unchanged and shows an ErrorEvent instead.
            ChatDetailMenuItem.PutStar -> putStarUseCase.execute(chatId, messageId)
                .observeOn(uiScheduler)
                .subscribeBy({ events.value = ErrorEvent(ThrowableError(it), null) }, { updateStar(messageId, StarStatus.AlreadyPutStar) })
                .addTo(compositeDisposable)
            // deleteStars takes only the message id; on success the item returns to None.
            ChatDetailMenuItem.DeleteStar -> deleteStarUseCase.deleteStars(messageId)
                .observeOn(uiScheduler)
                .subscribeBy({ events.value = ErrorEvent(ThrowableError(it), null) }, { updateStar(messageId, StarStatus.None) })
                .addTo(compositeDisposable)
        }
    }

    private fun updateStar(messageId: ChatMessageId, status: StarStatus) {
        // A null messageIds counts as empty, so the first star creates the list; removing an id
        // that is absent leaves the list as it was.
        messageIds = if (status == StarStatus.AlreadyPutStar) messageIds.orEmpty() + messageId else messageIds.orEmpty() - messageId
        // Only the matching item is rebuilt with the explicit status; every other item keeps its
        // instance.
        itemsLd.value = itemsLd.value?.map { if (it.id == messageId) withStarStatus(it, status) else it }
    }

    fun deleteMessage(messageId: ChatMessageId) {
        // Success changes no state here; itemsLd is left as it is.
        deleteMessageUseCase.deleteMessage(chatId, messageId)
            .observeOn(uiScheduler)
            .subscribeBy({ events.value = ErrorEvent(ThrowableError(it), null) }, {})
            .addTo(compositeDisposable)
    }

    /** Reads which messages carry the user's star, then restyles the list. */
    fun observeSelfPutStars() {
        // Failures become an ErrorEvent; the result goes to a MessageIdsHandler built with this
        // view model.
        getStarredChatMessageListUseCase.findStarredMessages(chatId)
            .observeOn(uiScheduler)
            .subscribeBy({ events.value = ErrorEvent(ThrowableError(it), null) }, MessageIdsHandler(this))
            .addTo(compositeDisposable)
    }

    /** Older pages, requested by scrolling to the top, are put in front of the list. */
    fun observeNextPageFetched() {
        // The third argument receives each emitted page while the stream lasts; completion does
        // nothing, and an error ends the stream and shows an ErrorEvent.
        getPagingMessagesUseCase.observeNextPages()
            .observeOn(uiScheduler)
            .subscribeBy({ events.value = ErrorEvent(ThrowableError(it), null) }, {}, ChatDetailCoachMessagesHandler(this))
            .addTo(compositeDisposable)
    }

    fun observeChatMessageChangedEvent() {
        // Each change event goes to ChatDetailMessageDeleteHandler for as long as the subscription
        // lives, that is, until onCleared.
        observeChatMessageChangedEventUseCase.execute(chatId)
            .observeOn(uiScheduler)
            .subscribeBy({ events.value = ErrorEvent(ThrowableError(it), null) }, {}, ChatDetailMessageDeleteHandler(this))
            .addTo(compositeDisposable)
    }

    /** Loads the whole chat and scrolls to the message, for a message that is not among the loaded ones. */
    fun loadAllMessagesTo(messageId: ChatMessageId) {
        // The result goes to MessageIndexFinder together with messageId.
        getAllChatMessageUseCase.findCoachAndMessages(chatId)
            .observeOn(uiScheduler)
            .subscribeBy({ events.value = ErrorEvent(ThrowableError(it), null) }, MessageIndexFinder(this, messageId))
            .addTo(compositeDisposable)
    }

    /** Shows the cached messages at once; the first page from the server follows. */
    fun loadChatDetailCache() {
        // An error and completion both lead to loadFirstPage(false), so a missing or failing cache
        // still leads to a fetch, and the cache error itself is never shown. That page is appended
        // after what itemsLd already holds rather than replacing it. Emitted values go to
        // ChatDetailMessagesLoadHandler.
        getChatDetailCacheUseCase.execute(chatId)
            .observeOn(uiScheduler)
            .subscribeBy({ loadFirstPage(false) }, { loadFirstPage(false) }, ChatDetailMessagesLoadHandler(this))
            .addTo(compositeDisposable)
    }
}

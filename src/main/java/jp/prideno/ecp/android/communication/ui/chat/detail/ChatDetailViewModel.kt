package jp.prideno.ecp.android.communication.ui.chat.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.analytics2.AnalyticsTracker
import app.chat.model.event.ChatId
import jp.prideno.ecp.android.communication.domain.chat.ChatMessage
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import app.chat.source.Coach
import jp.prideno.ecp.android.communication.toViewItem
import app.chat.detail.menu.ChatDetailMenuItem
import app.chat.message.BaseChatMessage
import app.chat.notification.NewMessageNotificationViewModel
import app.chat.detail.primary.IncomingImageMessage
import app.chat.detail.primary.IncomingTextMessage
import app.chat.detail.secondary.OutgoingImageMessageViewModel
import app.chat.detail.secondary.OutgoingTextMessageViewModel
import app.chat.message.StarStatus
import app.chat.detail.tertiary.SystemUserImageMessageViewModel
import app.chat.detail.tertiary.SystemUserTextMessageViewModel
import jp.prideno.ecp.android.communication.usecase.chat.coach.GetCoachUseCase
import app.chat.coach.ChatCoachMessagesFinder
import jp.prideno.ecp.android.communication.usecase.chat.message.CoachAndMessagesUseCase
import jp.prideno.ecp.android.communication.usecase.chat.message.event.ChatDetailCacheUseCase
import jp.prideno.ecp.android.communication.usecase.chat.message.event.ChatListDependencies
import app.chat.repo.loaders.query.DeleteChatMessageUseCase
import jp.prideno.ecp.android.communication.usecase.chat.message.event.ObservableChatChangedUseCase
import app.rx.starredmap.DeleteStarsUseCase
import jp.prideno.ecp.android.communication.usecase.chat.star.GetStarredChatMessageListUseCase
import app.rx.starredmap.PutStarHolder
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.SingleLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.event.ErrorEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.event.error.ThrowableError

/**
 * Screen state for one chat. Every subscription is added to compositeDisposable, so all of them
 * end together in onCleared.
 */
internal class ChatDetailViewModel(
    private val application: Application,
    private val sendReadChatEventUseCase: ChatListDependencies,
    private val getPagingMessagesUseCase: CoachAndMessagesUseCase,
    private val getCoachUseCase: GetCoachUseCase,
    private val observeChatMessageChangedEventUseCase: ObservableChatChangedUseCase,
    private val deleteMessageUseCase: DeleteChatMessageUseCase,
    private val getChatDetailCacheUseCase: ChatDetailCacheUseCase,
    private val putStarUseCase: PutStarHolder,
    private val deleteStarUseCase: DeleteStarsUseCase,
    private val getStarredChatMessageListUseCase: GetStarredChatMessageListUseCase,
    private val getAllChatMessageUseCase: ChatCoachMessagesFinder,
    private val uiScheduler: Scheduler,
    private val tracker: AnalyticsTracker,
    private val chatId: ChatId
) : BaseLdViewModel() {

    // =================================================================================================================
    // region Livedata Observed from View
    // =================================================================================================================

    val toastMessageLd = SingleLiveEvent<String>()

    /**
     * One-shot events: each value reaches the observer once and is not replayed after a
     * configuration change.
     */
    val chatResultLd = SingleLiveEvent<Pair<ChatMessageId, List<ChatDetailMenuItem>>>()

    val selectedMessageLd = SingleLiveEvent<ChatMessageId>()

    val urlLd = SingleLiveEvent<String>()

    val toggleLd = SingleLiveEvent<Boolean>()

    /**
     * Scroll target as a pair of list index and flag.
     */
    val scrollLd = SingleLiveEvent<Pair<Int, Boolean>>()

    val titleLd = SingleLiveEvent<String>()

    val stateLd = MutableLiveData(NewMessageNotificationViewModel(8, ""))

    /**
     * Starts as an empty list rather than null, so appending to it works before the first load.
     */
    val itemsLd = MutableLiveData<List<BaseChatMessage>>(ArrayList())

    // スター済みメッセージのID
    private var messageIds: List<ChatMessageId>? = null

    // endregion

    // =================================================================================================================
    // region 部分的な処理の実行状態・実行結果を保持する変数
    // =================================================================================================================

    private var currentTopMessageIndex = 0

    // 読み込み後のリスト末尾のインデックスとフラグ
    private var topIndexState: Pair<Int, Boolean>? = null

    // endregion

    // =================================================================================================================
    // region CompositeDisposable
    // =================================================================================================================

    private val compositeDisposable = CompositeDisposable()

    /**
     * Cancels every pending load and subscription, so no callback writes LiveData after the
     * ViewModel is gone.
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

    private fun withStarStatus(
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

    private fun findMessageById(id: ChatMessageId) = itemsLd.value?.find { it.id == id }

    // endregion

    // =================================================================================================================
    // region [region]marksChatAsRead
    // =================================================================================================================

    private fun markAllAsRead() {
        // Completion needs no UI change. Only failures are shown, as an ErrorEvent.
        sendReadChatEventUseCase.execute(chatId)
            .subscribeBy({ events.value = ErrorEvent(ThrowableError(it), null) }, {})
            .addTo(compositeDisposable)
    }

    //endregion

    // =================================================================================================================
    // region Starですか？Star済みですか？ 視覚効果の同期
    // =================================================================================================================

    private fun refreshStarStatus() {
        val current = itemsLd.value
        // With no items there is nothing to restyle. Returning here also avoids handing observers
        // an unchanged empty list.
        if (current.isNullOrEmpty())
            return

        // A null status makes each message take its star from messageIds. While messageIds is
        // null, every known message type becomes StarStatus.None. Types not listed in
        // withStarStatus keep their current status.
        itemsLd.value = itemsLd.value
            ?.map { withStarStatus(it, null) }
    }

    // endregion

    private fun loadFirstPage(withProgress: Boolean) {
        // postValue lets the loading flag be set from whatever thread subscribes. doFinally clears
        // the flag after success, after error and on disposal.
        getPagingMessagesUseCase.getFirstPage(chatId)
            .observeOn(uiScheduler)
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
            .subscribeBy(
                { events.value = ErrorEvent(ThrowableError(it), null) },
                { onMessagesLoaded(withProgress, it.first, it.second) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * withProgress true replaces the list. False appends the page and also sets the title. Both
     * paths record the new last index with a false flag.
     */
    private fun onMessagesLoaded(
        withProgress: Boolean,
        coach: Coach,
        messages: List<ChatMessage>
    ) {
        val newMessages: List<BaseChatMessage> = messages.map {
            // The application context is used so that mapped items hold no reference to a screen.
            it.toViewItem(coach, application.applicationContext)
        }

        val scrollWhenScrollState =
            when {
                withProgress -> {
                    itemsLd.value = newMessages
                    // If the page is empty the list is empty, lastIndex is -1, and that value is
                    // stored.
                    Pair(itemsLd.value?.lastIndex ?: 0, false)
                }
                else -> {
                    itemsLd.value =
                        itemsLd.value?.run { this + newMessages }
                    titleLd.value = coach.name
                    Pair(itemsLd.value?.lastIndex ?: 0, false)
                }
            }

        // Saved here for later scroll handling. It is not pushed to scrollLd in this method.
        topIndexState = scrollWhenScrollState
        // This must run after itemsLd is assigned, because it reads itemsLd.value. Running it
        // earlier would restyle the previous list, and the new messages would stay unstyled.
        refreshStarStatus()
    }

}

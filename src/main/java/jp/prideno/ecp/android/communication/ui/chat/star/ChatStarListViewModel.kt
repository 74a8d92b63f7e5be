/*
 * Keeps the starred messages of one chat, a per-item selection used for unstarring, and values
 * derived from both. Loading and unstarring run use-case streams observed on uiScheduler. Their
 * start, finish, error and result steps are handed to separate action classes, and their
 * subscriptions are kept in compositeDisposable until onCleared. selectMessage and deselectAll
 * rewrite each item's checkedDelete and enableEditStar flags and switch emptyStateVisibility, and
 * deleteEnabled, starredCount and hasStarredMessages follow from these.
 */
package jp.prideno.ecp.android.communication.ui.chat.star

import android.app.Application
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.chat.model.event.ChatId
import app.chat.model.system.ChatStarMessageViewModel as ChatStarMessageItem
import app.chat.model.system.StarListEmptyObserver
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import app.chat.detail.menu.ChatDetailMenuItem
import app.chat.message.BaseChatMessage
import app.chat.repo.loaders.query.DeleteChatMessageUseCase
import app.rx.starredmap.DeleteStarsUseCase
import app.rx.starredmap.StarredMessagesFinder
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.mapLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.chat.model.system.ChatStarListLoadedConsumer
import app.chat.model.system.ChatStarListStartConsumer
import app.chat.model.system.ChatStarLoadErrorHandler
import app.chat.model.system.ChatStarUnstarErrorHandler
import app.chat.model.system.ClearStarListLoadingAction
import app.chat.model.system.HideStarListLoadingAction
import app.chat.model.system.MapStarredMessagesAction
import app.chat.model.system.RemoveStarredMessagesAction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class ChatStarListViewModel(
    val application: Application,
    val getStarredChatMessageListUseCase: StarredMessagesFinder,
    val deleteStarUseCase: DeleteStarsUseCase,
    val deleteMessageUseCase: DeleteChatMessageUseCase,
    val uiScheduler: Scheduler,
    val chatId: ChatId
) : BaseLdViewModel() {

    val progressState: UnitLiveEvent = UnitLiveEvent()
    val deleteRequest: SingleLiveEvent<String> = SingleLiveEvent()
    val toastMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val starRemovalEvent: SingleLiveEvent<Pair<ChatMessageId, List<ChatDetailMenuItem>>?> = SingleLiveEvent()
    val deleteChatIdEvent: SingleLiveEvent<ChatMessageId> = SingleLiveEvent()

    val compositeDisposable = CompositeDisposable()

    val starredMessages: MutableLiveData<List<ChatStarMessageItem>> = MutableLiveData()
    /**
     * Starts as View.GONE, becomes VISIBLE in selectMessage, and goes back to GONE in deselectAll.
     */
    @JvmField val emptyStateVisibility = MutableLiveData(GONE)
    /**
     * Starts false and is recomputed by one shared observer whichever of its two sources changes,
     * so each update reads the current values of both.
     */
    val deleteEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        setValue(false)
        listOf<LiveData<*>>(starredMessages, emptyStateVisibility).run {
            forEach {
                addSource(it, CombinedSourceObserver(this@apply, starredMessages, emptyStateVisibility))
            }
        }
    }
    @JvmField val toolbarTitleCount: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        setValue(GONE)
        addSource(starredMessages, StarListEmptyObserver(this))
    }
    /**
     * Counts only checked items: three messages with one checked give 1, which makes
     * hasStarredMessages true.
     */
    @JvmField val starredCount: LiveData<Int> = starredMessages.mapLiveData { chatStarList: List<ChatStarMessageItem> ->
        chatStarList.count { it.checkedDelete }
    }
    @JvmField val hasStarredMessages: LiveData<Boolean> = starredCount.mapLiveData { it > 0 }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Looks only in the list held now; returns null when nothing is loaded yet or no item has that
     * id.
     */
    fun findMessage(messageId: ChatMessageId): BaseChatMessage? = starredMessages.getValue()
        ?.firstOrNull { it.chatMessageViewModel.id == messageId }
        ?.chatMessageViewModel

    /** The chat's starred messages, each with the coach, from the chat and the server's star list. */
    fun loadStarredMessages() {
        // Handlers run on uiScheduler; ChatStarListStartConsumer runs on subscribe, and
        // HideStarListLoadingAction runs after success, error or disposal.
        getStarredChatMessageListUseCase.findStarredMessages(chatId)
            .observeOn(uiScheduler)
            .doOnSubscribe(ChatStarListStartConsumer(this))
            .doFinally(HideStarListLoadingAction(this))
            .subscribeBy(onError = ChatStarLoadErrorHandler(this), onSuccess = MapStarredMessagesAction(this))
            .addTo(compositeDisposable)
    }

    /** Takes the star off the checked messages, which leave the list. */
    fun unstarCheckedMessages() {
        // The ids are read once, before the request, and the same list goes to
        // RemoveStarredMessagesAction, so the items removed are the ones sent even if the
        // selection changes meanwhile. With nothing checked, deleteStars gets no ids.
        val ids = starredMessages.getValue().orEmpty().filter { it.checkedDelete }.map { it.chatMessageViewModel.id }
        deleteStarUseCase.deleteStars(*ids.toTypedArray())
            .observeOn(uiScheduler)
            .doOnSubscribe(ChatStarListLoadedConsumer(this))
            .doFinally(ClearStarListLoadingAction(this))
            .subscribeBy(onError = ChatStarUnstarErrorHandler(this), onComplete = RemoveStarredMessagesAction(this, ids))
            .addTo(compositeDisposable)
    }

    fun deselectAll() {
        // Both updates use postValue and reach observers later on the main thread; the new list is
        // built from the value held at call time.
        starredMessages.postValue(starredMessages.getValue()?.map { it.copy(checkedDelete = false, enableEditStar = false) })
        emptyStateVisibility.postValue(GONE)
    }

    fun selectMessage(messageId: ChatMessageId) {
        // Only the item with messageId ends up checked, and every item becomes editable: with A,
        // B, C and B selected, checkedDelete reads false, true, false.
        starredMessages.postValue(starredMessages.getValue()?.map {
            it.copy(checkedDelete = it.chatMessageViewModel.id == messageId, enableEditStar = true)
        })
        emptyStateVisibility.postValue(VISIBLE)
    }

    class CombinedSourceObserver(
        private val target: MediatorLiveData<Boolean>,
        private val starredList: LiveData<*>,
        private val count: LiveData<*>
    ) : Observer<Any?> {
        /**
         * The changed value is ignored and all three values are read again; nothing is set until
         * each is non-null. The result is true only for a non-empty list while the visibility is
         * GONE, so two messages with no selection give true, and selectMessage turns it false.
         */
        override fun onChanged(v: Any?) {
            val current = target.getValue()
            val list = starredList.getValue()
            val visibility = count.getValue()

            if (current !== null && list !== null && visibility !== null) {
                target.setValue((list as List<*>).isNotEmpty() && (visibility as Int) == GONE)
            }
        }
    }

    interface Listener
}

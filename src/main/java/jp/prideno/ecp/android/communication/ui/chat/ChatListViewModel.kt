/*
 * Drives the chat list screen. loadChatStatus waits for four Singles (coach assigned, coaching
 * status, user profile and the okawari flag) and folds them into a Triple. Depending on the status
 * ordinal, it either reveals screen sections and loads chat summaries from cache or server, or
 * shows the empty introduction layout with one of two coach buttons. Summaries are sorted with
 * ChatSummaryDateComparator and mapped to row models in chatSummariesLd. Every subscription joins
 * compositeDisposable, which onCleared disposes, and LiveData is written with postValue so
 * callbacks may run on any thread.
 */
package jp.prideno.ecp.android.communication.ui.chat

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.chat.model.event.ChatId
import chat.summary.ChatSummaryWithCoach
import app.chat.repo.loaders.ChatListPushEventHolder
import app.chat.repo.loaders.ChatSummariesCacheProvider
import app.chat.repo.loaders.ChatSummaryDependencies
import app.chat.repo.loaders.UserLocalClientHolder
import app.chat.repo.loaders.UserLocalClientProvider
import app.chat.usecase.CoachExistenceChecker
import app.chat.usecase.UserLocalHolder
import app.chat2.ChatConverters
import app.chat2.ChatConverters.latestMessageText
import app.chat.list.ChatListLoadErrorHandler
import app.chat.list.ChatListSummariesHandler
import app.chat.list.ChatListErrorConsumer
import app.chat.list.ChatListErrorConsumerAlt
import app.chat.list.ChatListFetchErrorHandler
import app.chat.list.ChatListLoadingStopper
import app.chat.list.ChatListRetryAction
import app.chat.list.ChatListVisibilityHandler
import app.chat.list.ChatSummaryDateComparator
import app.chat.list.ChatSummaryViewModel
import app.cache.CachePolicy
import app.flavor.ModelProvider
import app.ui.handler.DateFormatter
import app.ui.observer.SingleLiveEvent
import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import t.a.a.a.d2.coaching.model.CoachingEnabledStatus
import app.gender.UserProfile
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * The use cases are only read through execute, hasAnyCoach or their userLocalClient, and the
 * companion functions reach the private members through the model argument.
 */
class ChatListViewModel(
    private val application: Application,
    private val getCoachingStatusUseCase: UserLocalClientProvider,
    private val checkCoachAssignedUseCase: CoachExistenceChecker,
    private val getUserProfileUseCase: UserLocalClientHolder,
    private val getChatSummariesUseCase: ChatSummaryDependencies,
    private val checkCanCoachingOkawariUseCase: UserLocalHolder,
    val observeChatListPushEventUseCase: ChatListPushEventHolder,
    private val getChatSummariesCacheUseCase: ChatSummariesCacheProvider,
    private val appFlavorProvider: ModelProvider,
    val tracker: AnalyticsTracker
) : BaseLdViewModel() {
    companion object {
        /**
         * Replaces the whole list shown on screen, then hides the empty view and ends the loading
         * state, in that order.
         */
        fun populateChatList(
            model: ChatListViewModel,
            list: List<ChatSummaryWithCoach>
        ) {
            // sortedWith returns a new list, so the caller's list is left unchanged.
            val summaries = list.sortedWith(ChatSummaryDateComparator())
            // The application context feeds latestMessageText, so no screen context is held by the
            // ViewModel.
            val context = model.application.applicationContext
            // Each row takes the chat id, coach name, icon resource, latest message text,
            // formatted date and unread count; with no latest message, the date becomes an empty
            // string and the text comes from latestMessageText given null.
            model.chatSummariesLd.postValue(summaries.map { summary ->
                ChatSummaryViewModel(
                    summary.chatId,
                    summary.coach.name,
                    ChatConverters.iconResId(summary.coach.iconType),
                    latestMessageText(context, summary.latestMessage),
                    summary.latestMessage?.let { DateFormatter.formatDate(it.createdAt) }.orEmpty(),
                    summary.unreadCount
                )
            })
            model.emptyVisibility.postValue(View.GONE)
            model.loadingLd.postValue(false)
        }

        /**
         * Only CachePolicy.UseCache reads the cache; any other policy goes straight to
         * loadChatSummariesFromServer.
         */
        fun loadChatSummariesBySource(
            model: ChatListViewModel,
            cachePolicy: CachePolicy
        ) {
            if (cachePolicy == CachePolicy.UseCache) {
                // Errors go to ChatListLoadErrorHandler and results to ChatListSummariesHandler,
                // both built around the model.
                model.getChatSummariesCacheUseCase.execute()
                    .subscribeBy(
                        ChatListLoadErrorHandler(model),
                        ChatListSummariesHandler(model)
                    ).addTo(model.compositeDisposable)
            } else {
                model.loadChatSummariesFromServer()
            }
        }
    }

    /**
     * One-shot events for the screen; onClickChat posts the tapped chat id here.
     */
    val openChatEvent = SingleLiveEvent<ChatId>()
    fun onClickChat(chatId: ChatId) = openChatEvent.postValue(chatId)
    val muteChatEvent = SingleLiveEvent<AnalyticsTracker>()
    val pinChatEvent = SingleLiveEvent<AnalyticsTracker>()
    val markReadEvent = SingleLiveEvent<AnalyticsTracker>()
    val archiveChatEvent = SingleLiveEvent<AnalyticsTracker>()
    val deleteChatEvent = SingleLiveEvent<AnalyticsTracker>()
    /**
     * Starts as an empty list, so observers never receive null before the first load.
     */
    val chatSummariesLd = MutableLiveData<List<ChatSummaryViewModel>>(arrayListOf())
    /**
     * All visibility fields start GONE and are revealed only by the branches of loadChatStatus and
     * by the handlers.
     */
    @JvmField val coachSectionVisibility = MutableLiveData(View.GONE)
    @JvmField val chatListVisibility = MutableLiveData(View.GONE)
    @JvmField val emptyVisibility = MutableLiveData(View.GONE)
    @JvmField val partnerVisibility = MutableLiveData(View.GONE)
    @JvmField val coachButtonVisibility = MutableLiveData(View.GONE)
    @JvmField val coachButtonAltVisibility = MutableLiveData(View.GONE)
    @JvmField val noticeVisibility = MutableLiveData(View.GONE)
    @JvmField val hasNotice = MutableLiveData(false)
    /**
     * Written by loadChatStatus from the fourth zipped source before any branch runs.
     */
    var canOkawari = false

    val loadingLd = loading
    val compositeDisposable = CompositeDisposable()
    /**
     * Disposing here stops pending loads from posting to LiveData after the screen is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun loadChatSummariesFromServer() {
        // ChatListErrorConsumerAlt sees the error as a side effect before the dialog is posted;
        // that dialog carries no retry action, unlike the one in loadChatStatus.
        getChatSummariesUseCase.execute()
            .doOnError(ChatListErrorConsumerAlt(this))
            .subscribeBy(
                { throwable ->
                    events.postValue(
                        ErrorDialogState(
                            ThrowableMessage(throwable),
                            null
                        )
                    )
                },
                { chatSummaries ->
                    if (chatSummaries.isNotEmpty()) {
                        populateChatList(this, chatSummaries)
                    } else {
                        // An empty result leads to a coach check instead. doFinally runs
                        // ChatListLoadingStopper on success, error or disposal, so loading ends on
                        // every path.
                        checkCoachAssignedUseCase.hasAnyCoach()
                            .doFinally(ChatListLoadingStopper(this))
                            .subscribeBy(
                                ChatListFetchErrorHandler(this),
                                ChatListVisibilityHandler(this)
                            ).addTo(compositeDisposable)
                    }
                }
            ).addTo(compositeDisposable)
    }

    fun loadChatStatus(cachePolicy: CachePolicy) {
        // Zip emits only after all four sources succeed; the first failure fails the whole Single.
        val single = Single.zip(
            checkCoachAssignedUseCase.hasAnyCoach(),
            getCoachingStatusUseCase.userLocalClient.getCoachingStatus(),
            getUserProfileUseCase.userLocalClient.getUserProfile(cachePolicy),
            checkCanCoachingOkawariUseCase.execute(),
            CoachingStatusZipper<Boolean, CoachingEnabledStatus, UserProfile, Boolean, Triple<CoachingEnabledStatus, UserProfile, Boolean>>()
        ).doOnError(ChatListErrorConsumer(this))
        // The error dialog carries ChatListRetryAction with the same cachePolicy, so a retry
        // repeats this load unchanged.
        single.subscribeBy(
            { throwable ->
                events.postValue(
                    ErrorDialogState(
                        ThrowableMessage(throwable),
                        ChatListRetryAction(this, cachePolicy)
                    )
                )
            },
            { (coachingStatus, userProfile, canOkawari) ->
                this.canOkawari = canOkawari

                // Branches depend on enum position, so reordering CoachingEnabledStatus changes
                // the behaviour. For example, ordinal 3 reveals the chat list and loads summaries,
                // while ordinal 1 or anything above 4 falls to else.
                when (coachingStatus.ordinal) {
                    0 -> {
                        // The four loading branches set the same tracker label; only the else
                        // branch uses a different one.
                        tracker.setUserId("【画面】チャット一覧")
                        loadChatSummariesBySource(this, cachePolicy)
                    }
                    // Ordinals 2 and 4 behave the same, revealing the coach section before
                    // loading.
                    2 -> {
                        tracker.setUserId("【画面】チャット一覧")
                        coachSectionVisibility.postValue(View.VISIBLE)
                        loadChatSummariesBySource(this, cachePolicy)
                    }
                    3 -> {
                        tracker.setUserId("【画面】チャット一覧")
                        chatListVisibility.postValue(View.VISIBLE)
                        loadChatSummariesBySource(this, cachePolicy)
                    }
                    4 -> {
                        tracker.setUserId("【画面】チャット一覧")
                        coachSectionVisibility.postValue(View.VISIBLE)
                        loadChatSummariesBySource(this, cachePolicy)
                    }
                    else -> {
                        // This branch loads no summaries, so loading must end here.
                        loadingLd.postValue(false)
                        tracker.setUserId("【画面】パーソナルコーチ紹介")
                        emptyVisibility.postValue(View.VISIBLE)
                        noticeVisibility.postValue(View.GONE)
                        partnerVisibility.postValue(View.VISIBLE)
                        // Exactly one of the two coach buttons is made visible, chosen by the
                        // profile's organization permission for the current flavor.
                        if (userProfile.hasOrganizationPermissionForFlavor(appFlavorProvider.get())) {
                            coachButtonAltVisibility.postValue(View.VISIBLE)
                            coachButtonVisibility.postValue(View.GONE)
                        } else {
                            coachButtonAltVisibility.postValue(View.GONE)
                            coachButtonVisibility.postValue(View.VISIBLE)
                        }
                    }
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Gets generic type parameters only to fit Function4; the body casts each argument to its
     * fixed type.
     */
    private class CoachingStatusZipper<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> :
        Function4<T1, T2, T3, T4, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
            // The casts follow the zip argument order, so reordering the sources in loadChatStatus
            // would throw ClassCastException here.
            val canOkawari = t4 as Boolean
            val userProfile = t3 as UserProfile
            val coachingStatus = t2 as CoachingEnabledStatus
            val assigned = t1 as Boolean

            // An assigned coach always counts as enabled coaching
            return if (assigned) Triple(CoachingEnabledStatus.ENABLED, userProfile, canOkawari) as R
            else Triple(coachingStatus, userProfile, canOkawari) as R
        }
    }
}

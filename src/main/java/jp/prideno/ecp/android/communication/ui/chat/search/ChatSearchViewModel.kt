/*
 * Loads every message of one chat with its coach when the lifecycle reaches ON_CREATE and turns
 * them into view items in searchResults. It then exposes the messages that match the search as
 * displayedMessages, with the matched words highlighted. displayedMessages is a mediator fed by
 * searchResults and searchQuery through observer classes, and summaryText is fed in turn by
 * displayedMessages. chatId must be assigned before refreshAll runs.
 */
package jp.prideno.ecp.android.communication.ui.chat.search

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.chat2.ChatConverters
import app.chat.model.event.ChatId
import app.chat.search.AppContextHolder
import app.chat.search.HideSearchLoadingAction
import app.chat.search.SearchQueryObserver
import app.chat.search.SearchResultCountObserver
import app.chat.search.SearchResultFilterObserver
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import app.chat.message.BaseChatMessage
import app.chat.message.StyledBodySource
import app.chat.detail.primary.IncomingTextMessage
import app.chat.detail.secondary.OutgoingTextMessageViewModel
import app.chat.detail.tertiary.SystemUserTextMessageViewModel
import app.chat.coach.ChatCoachMessagesFinder
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.studysapurienglish.everyday.R
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

class ChatSearchViewModel(
    @JvmField val application: Application,
    val getAllChatMessageUseCase: ChatCoachMessagesFinder,
    val backgroundColorSpanFactory: AppContextHolder
) : BaseLdViewModel() {

    /**
     * Read by refreshAll; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatId: ChatId
    val compositeDisposable = CompositeDisposable()

    val loadingState: UnitLiveEvent = UnitLiveEvent()
    val chatIdEvent: SingleLiveEvent<ChatMessageId> = SingleLiveEvent()
    @JvmField val searchResults = MutableLiveData<List<BaseChatMessage>>()
    @JvmField val searchQuery = MutableLiveData<String>()
    /**
     * Re-run whenever searchResults or searchQuery changes; the two observer classes, which
     * receive this view model, decide what is posted on each change.
     */
    val displayedMessages: MutableLiveData<List<BaseChatMessage>> = MediatorLiveData<List<BaseChatMessage>>().apply {
            addSource(
                searchResults,
                SearchResultFilterObserver(this@ChatSearchViewModel)
            )
            addSource(searchQuery, SearchQueryObserver(this@ChatSearchViewModel))
        }
    @JvmField val summaryText: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(displayedMessages, SearchResultCountObserver(this, this@ChatSearchViewModel))
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * A blank query, even one made only of spaces, clears the list instead of showing every
     * message. The result goes out through postValue, so this can be called off the main thread
     * and observers get the list later.
     */
    fun filterMessages(allChatMessageViewModels: List<BaseChatMessage>, rawSearchQuery: String) = allChatMessageViewModels.run {
        if (rawSearchQuery.isBlank()) {
            displayedMessages.postValue(listOf())
        } else {
            // Empty tokens from repeated or leading spaces would match every message and never advance the highlighting
            val tokens = rawSearchQuery.trimEnd().split(" ").filter { it.isNotEmpty() }
            // A message is kept if any one token occurs in its styled text, and the match is
            // case-sensitive; messages that are not StyledBodySource are dropped. For the query
            // "hi  there " the tokens are "hi" and "there", so a message containing only "there"
            // still matches.
            filter { message ->
                message is StyledBodySource && tokens.any { message.styledText.contains(it) }
            }.map { viewModel ->
                fun highlight(body: SpannableString) = SpannableString(body).apply {
                    tokens.forEach {
                        highlightMatches(this@apply, body.toString(), it)
                    }
                }

                // Only these three types are copied with a highlighted body; any other matching
                // message is kept as it was.
                when (viewModel) {
                    is IncomingTextMessage -> viewModel.copy(body = highlight(viewModel.body))
                    is OutgoingTextMessageViewModel -> viewModel.copy(body = highlight(viewModel.body))
                    is SystemUserTextMessageViewModel -> viewModel.copy(body = highlight(viewModel.body))
                    else -> viewModel
                }
            }.run {
                displayedMessages.postValue(this)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // HideSearchLoadingAction runs after either outcome. A failure is posted to events as an
        // error state and leaves searchResults unchanged.
        getAllChatMessageUseCase.findCoachAndMessages(chatId).doFinally(HideSearchLoadingAction(this)).run {
            subscribeBy(
                onError = {
                    events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)))
                },
                onSuccess = { (coach, messages) ->
                    messages.map { ChatConverters.toViewItem(it, coach, application) }.run {
                        searchResults.postValue(this)
                    }
                }
            ).addTo(compositeDisposable)
        }
    }

    /**
     * Tail recursion is compiled into a loop, so many matches do not deepen the stack. Each search
     * resumes at the end of the previous match, so matches never overlap: "aa" in "aaaa" gets
     * spans 0..2 and 2..4, but in "aaa" only 0..2.
     */
    tailrec fun highlightMatches(spanString: SpannableString,
                                 fullText: String,
                                 getSearchedMessage: String,
                                 startMatchIndex: Int = 0) {
        val matchStartIndex = fullText.indexOf(getSearchedMessage, startIndex = startMatchIndex)

        if (matchStartIndex != -1) {
            val matchEndIndex = matchStartIndex + getSearchedMessage.length
            // The colour is looked up through backgroundColorSpanFactory's application for each
            // match; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spanString.setSpan(BackgroundColorSpan(ContextCompat.getColor(backgroundColorSpanFactory.application, R.color.text_link)),
                matchStartIndex,
                matchEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            highlightMatches(spanString, fullText, getSearchedMessage, matchEndIndex)
        }
    }
}

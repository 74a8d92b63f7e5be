/*
 * Reads and edits the chat detail cache for one chat through ChatEventListener operations that run
 * on the RxJava io scheduler. find loads the coach and messages through ChatCacheLoader, and
 * deleteMessage is built on find, so both share its error handling.
 */
package app.chat.cache.load

import app.analytics2.AnalyticsTracker
import app.chat.cache3.ChatDetailCache
import chat.listener.ChatEventListener
import app.chat.model.event.ChatId
import app.chat.model.event.ChatMessage
import app.chat.source.Coach
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Function
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

@Suppress("UNCHECKED_CAST")
class ChatDetailRepository(
    @JvmField val chatDetailCacheFile: ChatDetailCache,
    @JvmField val tracker: AnalyticsTracker
) : ChatEventListener {

    // The cache is only a cache: errors are logged and turned into an empty result.
    override fun find(chatId: ChatId): Maybe<Pair<Coach, List<ChatMessage>>> =
        Maybe.fromCallable(ChatCacheLoader(this, chatId))
            .doOnError(ErrorLogger(this))
            .onErrorResumeNext(ErrorToEmptyResult.INSTANCE as Function<Throwable, Maybe<Pair<Coach, List<ChatMessage>>>>)
            .subscribeOn(Schedulers.io())

    /**
     * When the cache is missing or unreadable, find completes empty, and flatMapCompletable then
     * completes without ever running the delete mapper.
     */
    override fun deleteMessage(chatId: ChatId, chatMessageId: ChatMessageId): Completable =
        find(chatId).flatMapCompletable(ChatMessageDeleteMapper(this, chatId, chatMessageId) as Function<Pair<Coach, List<ChatMessage>>, Completable>).subscribeOn(Schedulers.io())
}

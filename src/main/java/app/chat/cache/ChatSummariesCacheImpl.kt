/*
 * Adapts the chat summaries cache file to the ChatSummariesCache interface, running both load and
 * save on the RxJava io scheduler.
 */
package app.chat.cache

import chat.summary.ChatSummariesCache
import chat.summary.ChatSummaryWithCoach
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Keeps the chat list in the cache file: ChatSummariesCacheReader reads it, ChatSummariesCacheWriter writes it. */
class ChatSummariesCacheImpl(
    @JvmField val chatSummariesCacheFile: app.chat.cache2.ChatSummariesCache
) : ChatSummariesCache {
    /**
     * The reader runs on subscription, on an io thread. Its result is cast to the summary list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun load(): Single<List<ChatSummaryWithCoach>> =
        Single.fromCallable(ChatSummariesCacheReader(this)).map { it as List<ChatSummaryWithCoach> }
            .subscribeOn(Schedulers.io())

    /**
     * The writer gets the list and this instance, and runs only when the Completable is
     * subscribed.
     */
    override fun save(chatSummaries: List<ChatSummaryWithCoach>): Completable =
        Completable.create(ChatSummariesCacheWriter(chatSummaries, this)).subscribeOn(Schedulers.io())
}

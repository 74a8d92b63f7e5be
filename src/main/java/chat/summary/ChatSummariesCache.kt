package chat.summary

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The chat list as last fetched, kept so the list shows before the server answers. */
interface ChatSummariesCache {
    fun load(): Single<List<ChatSummaryWithCoach>>
    fun save(chatSummaries: List<ChatSummaryWithCoach>): Completable
}

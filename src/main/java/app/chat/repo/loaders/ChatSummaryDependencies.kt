/*
 * Builds the chat summary list in stages: the client's repository passes through
 * SessionChannelsMapper and ChannelSummariesMapper, is paired with the coach list, joined by
 * ChatSummaryCoachJoiner, then stored by ChatSummariesCacheWriter, which is handed this object to
 * reach chatSummariesCacheRepository. Because zipWith waits for both Singles, a failure in either
 * the channel chain or getCoaches fails the whole result.
 */
package app.chat.repo.loaders

import app.chat.ChatClientProvider
import app.chat.source.CoachProfile
import chat.summary.ChatSummariesCache
import app.chat.cache.ChannelSummariesMapper
import app.chat.cache.SessionChannelsMapper
import app.chat.source.Coach
import chat.summary.ChatSummaryWithCoach
import io.reactivex.rxjava3.core.Single

@Suppress("PropertyName")
class ChatSummaryDependencies(
    val coachRepository: CoachProfile,
    val getChatSummaryService: ChatClientProvider,
    @JvmField val chatSummariesCacheRepository: ChatSummariesCache
) {
    /** Fetches the chat list, joins each chat with its coach and saves the result to the cache. */
    @Suppress("UNCHECKED_CAST")
    fun execute(): Single<List<ChatSummaryWithCoach>> =
        getChatSummaryService.getChatRepository()
            .flatMap { SessionChannelsMapper.INSTANCE.apply(it) as Single<Any> }
            .map { ChannelSummariesMapper.INSTANCE.apply(it) }
            .zipWith(coachRepository.getCoaches()) { summaries: Any, coaches: List<Coach> -> Pair(summaries, coaches) }
            .map { ChatSummaryCoachJoiner.INSTANCE.apply(it) }
            .flatMap { ChatSummariesCacheWriter(this).apply(it) as Single<List<ChatSummaryWithCoach>> }
}

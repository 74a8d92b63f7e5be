package app.chat.repo.loaders

import app.chat.cache.ChatClientProvider
import app.chat.source.CoachProfile
import chat.summary.ChatSummariesCache

/**
 * Only carries three dependencies; it has no behavior of its own.
 */
@Suppress("PropertyName")
class ChatSummaryDependencies(
    val coachRepository: CoachProfile,
    val getChatSummaryService: ChatClientProvider,
    val chatSummariesCacheRepository: ChatSummariesCache
) {
}

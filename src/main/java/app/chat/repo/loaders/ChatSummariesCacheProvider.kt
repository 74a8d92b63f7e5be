/*
 * Loads the chat summaries cache by passing execute straight to its load call.
 */
package app.chat.repo.loaders

import chat.summary.ChatSummariesCache

@Suppress("PropertyName")
class ChatSummariesCacheProvider(val chatSummariesCacheRepository: ChatSummariesCache){
    fun execute() = chatSummariesCacheRepository.load()
}

/*
 * Looks up a chat's cached detail by passing its id to the cache's find call.
 */
package app.chat.repo.loaders.query

import chat.listener.ChatEventListener
import app.chat.model.event.ChatId

@Suppress("PropertyName")
class ChatDetailCacheHolder(val chatDetailCacheRepository: ChatEventListener) {
    fun execute(chatId: ChatId) = chatDetailCacheRepository.find(chatId)
}

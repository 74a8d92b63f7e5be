package app.chat.repo.loaders.query

import app.chat.model.event.ChatRepositoryProvider
import app.chat.model.event.ChatId

/**
 * Only carries the chat repository; it has no behavior of its own.
 */
@Suppress("PropertyName")
class ChatRepositoryHolder(val chatRepository: ChatRepositoryProvider) {
    /** The text left unsent in the chat's input. */
    fun execute(chatId: ChatId) = chatRepository.getRepository(chatId).flatMap { it.getUnsentText() }
}

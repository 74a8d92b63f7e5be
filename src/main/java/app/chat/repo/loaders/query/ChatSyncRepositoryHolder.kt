package app.chat.repo.loaders.query

import app.chat.model.event.ChatRepositoryProvider
import app.chat.model.event.ChatId

/**
 * Only carries the chat repository; it has no behavior of its own.
 */
@Suppress("PropertyName")
class ChatSyncRepositoryHolder(val chatRepository: ChatRepositoryProvider) {
    /** Marks every message of the chat as read. */
    fun execute(chatId: ChatId) = chatRepository.getRepository(chatId).flatMapCompletable { it.markAllAsRead() }
}

package app.chat.repo.loaders.query

import app.chat.model.event.ChatRepositoryProvider

/**
 * Only carries the chat repository; it has no behavior of its own.
 */
@Suppress("PropertyName")
class ChatSyncRepositoryHolder(val chatRepository: ChatRepositoryProvider) {}

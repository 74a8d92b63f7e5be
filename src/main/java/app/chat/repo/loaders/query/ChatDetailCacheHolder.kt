package app.chat.repo.loaders.query

import chat.listener.ChatEventListener

/**
 * Only carries the detail cache; it has no behavior of its own.
 */
@Suppress("PropertyName")
class ChatDetailCacheHolder(val chatDetailCacheRepository: ChatEventListener)

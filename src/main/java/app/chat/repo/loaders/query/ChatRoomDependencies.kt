package app.chat.repo.loaders.query

import app.chat.model.event.ChatRepositoryProvider
import app.chat.source.CoachProfile
import chat.listener.ChatEventListener

/**
 * Only carries three dependencies; it has no behavior of its own.
 */
@Suppress("PropertyName")
class ChatRoomDependencies(
    val chatRepository: ChatRepositoryProvider,
    val coachRepository: CoachProfile,
    val chatDetailCacheRepository: ChatEventListener
) {}

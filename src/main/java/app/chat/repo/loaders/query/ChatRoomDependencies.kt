package app.chat.repo.loaders.query

import app.chat.model.event.ChatRepositoryProvider
import app.chat.source.CoachProfile
import chat.listener.ChatEventListener
import app.chat.model.event.ChatId
import app.chat.model.event.item.ChatMessageEvent
import io.reactivex.rxjava3.core.ObservableSource

/**
 * Only carries three dependencies; it has no behavior of its own.
 */
@Suppress("PropertyName")
class ChatRoomDependencies(
    val chatRepository: ChatRepositoryProvider,
    @JvmField val coachRepository: CoachProfile,
    @JvmField val chatDetailCacheRepository: ChatEventListener
) {
    /** Changes of the chat, each applied to the detail cache before it is passed on. */
    @Suppress("UNCHECKED_CAST")
    fun execute(chatId: ChatId) = chatRepository.getRepository(chatId)
        .flatMapObservable { ChatDetailRefresher(this, chatId).apply(it) as ObservableSource<ChatMessageEvent> }
}

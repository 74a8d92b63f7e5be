package app.chat.cache

import app.chat.ChatClientProvider
import app.chat.cache2.KeyValueStore
import app.chat.model.event.ChatId
import app.chat.model.event.ChatRepository
import app.chat.model.event.ChatRepositoryProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Builds the one-chat repository from the chat client's channel with the chat's id and keeps it
 * by id, so later calls for the same chat reuse it.
 */
@Suppress("UNCHECKED_CAST")
class ChatRepositoryFactory(
    private val chatClientProvider: ChatClientProvider,
    @JvmField val unsentTextMessagePreference: KeyValueStore
) : ChatRepositoryProvider {

    @JvmField val chatCache: MutableMap<ChatId, ChatRepository> = HashMap()

    override fun getRepository(chatId: ChatId): Single<ChatRepository> {
        chatCache[chatId]?.let { return Single.just(it) }
        return chatClientProvider.getChatRepository()
            .flatMap(ChatRepositoryLoader(chatId, this) as Function<app.chat.ChatRepository, Single<ChatRepository>>)
            .doOnSuccess(ChatRepositoryRegistrar(this) as io.reactivex.rxjava3.functions.Consumer<ChatRepository>)
    }
}

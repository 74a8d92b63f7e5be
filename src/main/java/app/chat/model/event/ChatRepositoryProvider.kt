package app.chat.model.event

import io.reactivex.rxjava3.core.Single

/** Finds the chat with the given id. */
interface ChatRepositoryProvider {
    fun getRepository(chatId: ChatId): Single<ChatRepository>
}

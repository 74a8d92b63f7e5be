/*
 * Deletes a message from a chat, then from the local detail cache.
 */
package app.chat.repo.loaders.query

import app.chat.model.event.ChatId
import app.chat.model.event.ChatRepositoryProvider
import chat.listener.ChatEventListener
import io.reactivex.rxjava3.core.Completable
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

class DeleteChatMessageUseCase constructor(
    private val chatRepository: ChatRepositoryProvider,
    private val chatDetailCacheRepository: ChatEventListener
) {

    /**
     * The cache delete is chained with andThen, so it is subscribed only after the chat delete
     * completes; if that fails, the cache keeps the message.
     */
    fun deleteMessage(chatId: ChatId, chatMessageId: ChatMessageId): Completable {
        return chatRepository.getRepository(chatId)
            .flatMapCompletable { chat -> chat.deleteMessage(chatMessageId) }
            .andThen(chatDetailCacheRepository.deleteMessage(chatId, chatMessageId))
    }
}

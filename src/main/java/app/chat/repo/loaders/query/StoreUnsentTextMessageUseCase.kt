/*
 * Saves text left unsent in a chat's input through the chat's repository.
 */
package app.chat.repo.loaders.query

import app.chat.model.event.ChatId
import app.chat.model.event.ChatRepositoryProvider
import io.reactivex.rxjava3.core.Completable

class StoreUnsentTextMessageUseCase constructor(
    private val chatRepository: ChatRepositoryProvider
) {
    /**
     * Completes when saveUnsentText does; a failed repository lookup skips the save.
     */
    fun storeUnsentText(chatId: ChatId, text: String): Completable {
        return chatRepository.getRepository(chatId)
            .flatMapCompletable { it.saveUnsentText(text) }
    }
}

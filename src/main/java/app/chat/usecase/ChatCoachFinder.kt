/*
 * Resolves a chat id to its coach by first loading the chat, then looking up the coach by the
 * chat's coachId.
 */
package app.chat.usecase

import app.chat.model.event.ChatId
import app.chat.model.event.ChatRepositoryProvider
import app.chat.source.Coach
import app.chat.source.CoachProfile
import io.reactivex.rxjava3.core.Single

class ChatCoachFinder(
        val coachRepository: CoachProfile,
        private val chatRepository:ChatRepositoryProvider) {

    /************************
     * chat_idに紐づくcoachの情報を取得する
     ************************/
    fun findCoachForChat(chatId: ChatId): Single<Coach> {
        // If the chat lookup fails, the error passes through and the coach lookup is never made.
        return chatRepository.getRepository(chatId)
                .flatMap{coachRepository.getCoach(it.coachId)}
    }
}

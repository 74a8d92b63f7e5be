/*
 * Loads the chat for a chat id, then fetches that chat's coach and pairs it with the chat's active
 * messages, emitting both together as one Single.
 */
package app.chat.coach

import app.chat.model.event.ChatId
import app.chat.model.event.ChatMessage
import app.chat.model.event.ChatRepositoryProvider
import app.chat.source.Coach
import app.chat.source.CoachProfile
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/*************************
 * chat_idに紐づくCoachと
 * ChatMessage一覧を取得するclass
 *************************/
class ChatCoachMessagesFinder(
        private val chatRepository: ChatRepositoryProvider,
        val coachRepository: CoachProfile) {
        fun findCoachAndMessages(chatId: ChatId): Single<Pair<Coach, List<ChatMessage>>>{
                // The coach lookup has to wait for the chat, since the coach id comes from it; an
                // error from the chat, the coach or the messages fails the whole result.
                return chatRepository.getRepository(chatId)
                        .flatMap { chat ->
                                coachRepository.getCoach(chat.coachId)
                                        .zipWith(chat.activeMessages, BiFunction {
                                                coach: Coach, messages: List<ChatMessage>
                                                -> Pair(coach, messages)})
                        }
        }
}

/*
 * Loads a chat's messages and its coach together, fetches the starred message ids for the chat,
 * and keeps only the messages whose raw id is among them, paired with the coach.
 */
package app.rx.starredmap

import app.api.gateway.CoachApiGateway
import app.chat.model.event.ChatId
import app.chat.model.event.ChatMessage
import app.chat.model.event.ChatRepositoryProvider
import app.chat.source.Coach
import app.chat.source.CoachProfile
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/*************************
 * chat_idに紐づくCoachと
 * starの付いたChatMessage一覧を取得するclass
 *************************/
class StarredMessagesFinder(
        private val chatRepository: ChatRepositoryProvider,
        private val coachRepository: CoachProfile,
        private val getStarredMessageIdListService:CoachApiGateway) {
    /**
     * Example: messages with raw ids a, b, c and starred ids [c, a] give messages a and c in chat
     * order; a starred id missing from the chat adds nothing.
     */
    fun findStarredMessages(
            chatId: ChatId
    ): Single<Pair<Coach, List<ChatMessage>>> {
        // This zip yields (messages, coach), so the next step destructures in that order before
        // flipping it to (coach, messages); swapping either side breaks the types.
        return chatRepository.getRepository(chatId)
                .flatMap { chat ->
                    chat.activeMessages.zipWith(coachRepository.getCoach(chat.coachId), BiFunction {
                        messages: List<ChatMessage>, coach: Coach -> Pair(messages, coach) })
                }
                .flatMap { (allChatMessageList, coach) ->
                    getStarredMessageIdListService.execute(chatId)
                            .map { starredMessageIdList ->
                                allChatMessageList.filter { chatMessage ->
                                    chatMessage.id.rawValue in starredMessageIdList
                                }
                            }
                            .map { messages : List<ChatMessage> ->
                                Pair(coach, messages)
                            }
                }
    }
}

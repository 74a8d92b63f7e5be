package app.api.gateway

import app.chat.api.ChatApi
import app.chat.model.event.ChatId

/**
 * Holds a ChatApi client, which is exposed unchanged through the public property.
 */
class CoachApiGateway(val communicationApiClient: ChatApi) {
    /** Ids of the messages the user starred in the chat. */
    fun execute(chatId: ChatId) = communicationApiClient.getStar(chatId.rawValue).map { it.starredMessageId.orEmpty() }
}

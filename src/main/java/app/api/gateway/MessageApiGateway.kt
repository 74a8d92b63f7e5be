/*
 * Holds a ChatApi client in a public property and adds nothing else.
 */
package app.api.gateway

import app.chat.api.ChatApi

class MessageApiGateway(val communicationApiClient: ChatApi)

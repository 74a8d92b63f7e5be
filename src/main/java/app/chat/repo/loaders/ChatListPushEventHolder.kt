/*
 * Holds a ChatEventSource as its one property, with no behavior.
 */
package app.chat.repo.loaders

import app.chat.events.model.ChatEventSource

@Suppress("PropertyName")
class ChatListPushEventHolder(val receiveChatListPushEventService: ChatEventSource)

/*
 * Two callbacks, one for a chat notification being received and one for it being opened, each
 * given a Context and the chat's ChatId.
 */
package app.chat.push.chatnotification

import android.content.Context
import app.chat.model.event.ChatId

interface ChatNotificationCallbacks {
    fun onChatNotificationReceived(context: Context, chatId: ChatId)
    fun onChatNotificationOpened(context: Context, chatId: ChatId)
}

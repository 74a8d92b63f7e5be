/*
 * Holds the Application and ActivityTarget together with a mutable, nullable
 * ChatNotificationCallbacks slot that starts out null.
 */
package app.chat.push.chatnotification

import android.app.Application
import app.flavor.ActivityTarget

class ChatNotificationHolder(
    val application: Application,
    val appActivityProvider: ActivityTarget
) {

    var callbacks: ChatNotificationCallbacks? = null
}

/*
 * Holds the new-message banner's visibility and body, hidden and empty by default.
 */
package app.chat.notification

import android.view.View

data class NewMessageNotificationViewModel(
    val newMessageNotificationVisibility: Int = View.GONE,
    val newMessageBody: String = ""
    ) {
}

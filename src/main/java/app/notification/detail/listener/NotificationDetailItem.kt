package app.notification.detail.listener

import app.ui.base2.ActivityContextProvider

/**
 * Passed to the callbacks of [NotificationDetailListener].
 */
internal interface NotificationDetailItem : ActivityContextProvider {
}

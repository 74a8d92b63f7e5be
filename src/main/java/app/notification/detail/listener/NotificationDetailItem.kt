package app.notification.detail.listener

import app.ui.base2.ActivityContextProvider

/**
 * Passed to the callbacks of [NotificationDetailListener].
 */
interface NotificationDetailItem : ActivityContextProvider {
}

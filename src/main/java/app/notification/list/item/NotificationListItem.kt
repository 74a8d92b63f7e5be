/*
 * Marker type for list items, adding nothing beyond ActivityContextProvider.
 */
package app.notification.list.item

import app.ui.base2.ActivityContextProvider

interface NotificationListItem : ActivityContextProvider

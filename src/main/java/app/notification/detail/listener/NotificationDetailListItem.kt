package app.notification.detail.listener

import app.ui.diff.ListItem

/**
 * Base type of the rows shown by [NotificationDetailAdapter].
 */
internal abstract class NotificationDetailListItem : ListItem()

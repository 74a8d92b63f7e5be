package app.notification.detail.listener

import app.room.model.ValueObject
import app.ui.diff.ListItem

/**
 * Base type of the rows shown by [NotificationDetailAdapter].
 */
internal abstract class NotificationDetailListItem : ListItem() {
    abstract val id: ValueObject<String>

    override val content: ValueObject<String>
        get() = id
}

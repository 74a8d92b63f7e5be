/*
 * Pairs a TitleBinding row holder with the detail-list item for a heading inside the notification
 * body, identified by a fixed default id.
 */
package app.notification.detail.listener.click

import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.ListItem.TextItem
import app.notification.databinding.TitleBinding
import app.notification.detail.listener.NotificationDetailListItem
import app.room.model.ValueObject

internal class HeadingViewHolder(val binding: TitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    data class HeadingItem(
        override val id: ValueObject<String> = TextItem("notificationBodyHeading"),
        val headingTxt: String
    ) : NotificationDetailListItem()
}

/*
 * Pairs an IconBinding row holder with the detail-list item that carries the URL of an image in
 * the notification body, under a fixed default id.
 */
package app.notification.detail.listener.click

import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.ListItem.TextItem
import app.notification.databinding.IconBinding
import app.notification.detail.listener.NotificationDetailListItem
import app.room.model.ValueObject

internal class ImageViewHolder(val binding: IconBinding) :
    RecyclerView.ViewHolder(binding.root) {

    data class ImageItem(
        override val id: ValueObject<String> = TextItem("notificationBodyImage"),
        val imageUrl: String
    ) : NotificationDetailListItem()
}

/*
 * Pairs a ModelBinding row holder with the detail-list item that carries a URL from the
 * notification body, under a fixed default id.
 */
package app.notification.detail.listener.click

import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.ListItem.TextItem
import app.notification.databinding.ModelBinding
import app.notification.detail.listener.NotificationDetailListItem
import app.room.model.ValueObject

internal class UrlViewHolder(@JvmField val binding: ModelBinding) :
    RecyclerView.ViewHolder(binding.root) {

    data class UrlItem(
        override val id: ValueObject<String> = TextItem("notificationBodyUrl"),
        val urlTxt: String
    ) : NotificationDetailListItem()
}

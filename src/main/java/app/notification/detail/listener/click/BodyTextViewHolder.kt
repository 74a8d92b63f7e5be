/*
 * Pairs a SubtitleBinding row holder with the detail-list item it shows, which carries the
 * notification's body text under a fixed default id.
 */
package app.notification.detail.listener.click

import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.ListItem.TextItem
import app.notification.databinding.SubtitleBinding
import app.notification.detail.listener.NotificationDetailListItem
import app.room.model.ValueObject

internal class BodyTextViewHolder(val binding: SubtitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Every instance gets the same default id unless one is passed in.
     */
    data class BodyTextItem(
        override val id: ValueObject<String> = TextItem("notificationBodyText"),
        val bodyTxt: String
    ) : NotificationDetailListItem()
}

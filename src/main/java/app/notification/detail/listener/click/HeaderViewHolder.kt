/*
 * Pairs a LabelModelBinding row holder with the header item of the notification detail list, which
 * holds the title and an optional publish time.
 */
package app.notification.detail.listener.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.ListItem.TextItem
import app.notification.databinding.LabelModelBinding
import app.notification.detail.listener.NotificationDetailListItem
import app.room.model.ValueObject

internal class HeaderViewHolder(val binding: LabelModelBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * visibility is declared in the class body, so equals and hashCode ignore it, and copy
     * recomputes it. A null publishedAt gives GONE, and any value gives VISIBLE.
     */
    data class HeaderItem(
        override val id: ValueObject<String> = TextItem("notificationHeader"),
        val title: String,
        val publishedAt: Long?
    ) : NotificationDetailListItem() {

        /**
         * 公開日時の表示状態
         */
        val visibility: Int = if (publishedAt == null) View.GONE else View.VISIBLE
    }
}

/*
 * Holds the binding for one notification row and defines NotificationItem, the serializable row
 * model that binding reads. The item precomputes visibility and typeface values from its read
 * state and its list position, so the layout can use them directly.
 */
package app.notification.list.item

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notification.databinding.NotificationViewBinding
import t.a.a.a.notification.model.CastType
import t.a.a.a.notification.model.DeliverType
import t.a.a.a.notification.model.EventType
import t.a.a.a.notification.model.NotificationId
import app.room.model.ValueObject
import app.ui.diff.ListItem
import java.io.Serializable

class NotificationItemViewHolder(
  @JvmField val binding: NotificationViewBinding
) : RecyclerView.ViewHolder(binding.root) {

  data class NotificationItem(
    val id: NotificationId,
    val index: Int,
    val listSize: Int,
    @JvmField val title: String,
    @JvmField val publishedAt: Long,
    val isRead: Boolean,
    val castType: CastType,
    val eventType: EventType,
    @JvmField val iconImageUrl: String?,
    val detailUrl: String?,
    val deliverType: DeliverType
  ) : ListItem(), Serializable {
    override val content: ValueObject<String> get() = id
    /**
     * Read rows have this view GONE, so it takes no space.
     */
    @JvmField val visibility = if (isRead) View.GONE else View.VISIBLE
    /**
     * Unread rows get bold text and read rows normal; the value is a Typeface style, not a View
     * visibility.
     */
    @JvmField val unreadIndicatorVisibility = if (!isRead) Typeface.BOLD else Typeface.NORMAL
    /**
     * With listSize 5, only index 4 is last, so that row's divider is INVISIBLE, hiding the line
     * but keeping its space.
     */
    val isLastInList = index == listSize - 1
    @JvmField val dividerVisibility = if (isLastInList) View.INVISIBLE else View.VISIBLE

    override fun toString(): String =
      "Item(id=$id, index=$index, listSize=$listSize, title=$title, publishedAt=$publishedAt, " +
        "isRead=$isRead, castType=$castType, eventType=$eventType, iconImageUrl=$iconImageUrl, " +
        "detailUrl=$detailUrl, deliverType=$deliverType)"
  }
}

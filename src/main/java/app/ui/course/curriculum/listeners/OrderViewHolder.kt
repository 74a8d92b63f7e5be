/*
 * Row holder for a ChoicePairBinding layout, plus the SettingOption it displays, which holds an
 * OrderMode.
 */
package app.ui.course.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoicePairBinding
import lesson.order.OrderMode
import app.room.model.ValueObject
import app.training.setting.rx.SettingOption
import app.ui.diff.ListItem.TextItem

/**
 * binding.root becomes the holder's itemView, and binding stays public so callers can reach its
 * views.
 */
class OrderViewHolder(val binding: ChoicePairBinding) : RecyclerView.ViewHolder(binding.root) {

    data class OrderItem(override val content: ValueObject<String> = TextItem("order"),
                     val orderMode: OrderMode) : SettingOption()
}

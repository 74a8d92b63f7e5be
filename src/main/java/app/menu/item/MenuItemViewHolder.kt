package app.menu.item

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RowBinding

/**
 * ドロワメニューの一行　recycleView から取得される　holder
 */
class MenuItemViewHolder(val binding: RowBinding) : RecyclerView.ViewHolder(binding.rootLayout)

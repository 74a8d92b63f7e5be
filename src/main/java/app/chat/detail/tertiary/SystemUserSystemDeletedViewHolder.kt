package app.chat.detail.tertiary

import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.BaseIconRowBinding

/**
 * A plain holder for the icon row, with no touch or click listeners.
 */
class SystemUserSystemDeletedViewHolder(val binding: BaseIconRowBinding) : RecyclerView.ViewHolder(binding.root)

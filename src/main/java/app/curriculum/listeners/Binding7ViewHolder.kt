package app.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameViewHolder

/**
 * The item view is the binding's containerLayout, not a root view.
 */
class Binding7ViewHolder(val binding: FrameViewHolder) :
    RecyclerView.ViewHolder(binding.containerLayout)

package app.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameTextHolder

/**
 * The item view is the binding's container view, not a root.
 */
class Binding5ViewHolder(val binding: FrameTextHolder) :
    RecyclerView.ViewHolder(binding.container)

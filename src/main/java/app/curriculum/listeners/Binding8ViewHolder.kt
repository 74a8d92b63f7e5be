package app.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildBinding

/**
 * Keeps the child binding; the item view is its root view.
 */
class Binding8ViewHolder(val binding: ChildBinding) : RecyclerView.ViewHolder(binding.root)

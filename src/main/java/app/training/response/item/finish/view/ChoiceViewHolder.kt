package app.training.response.item.finish.view

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoicePairBinding2

/**
 * Carries the listener the adapter held when this holder was created.
 */
class ChoiceViewHolder(
        @JvmField val listener: ChoiceClickListener2?,
        binding: ChoicePairBinding2
) : RecyclerView.ViewHolder(binding.root) {
    val binding = binding
}

/*
 * Row holder for one choice, carrying its inflated binding and the optional listener; @JvmField
 * exposes the listener as a plain Java field.
 */
package app.training.response.item.finish.view

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewShortSentenceBlankTrainingGiveupChoiceBinding

class ChoiceViewHolder(
        @JvmField val listener: ChoiceClickListener2?,
        binding: ViewShortSentenceBlankTrainingGiveupChoiceBinding
) : RecyclerView.ViewHolder(binding.root) {
    val binding = binding
}

/*
 * Holder exposing the IndexChoiceViewPair so the adapter can set a row's text, selection state and
 * click listener.
 */
package app.training.multiplechoice.choice

import androidx.recyclerview.widget.RecyclerView

import app.databinding.IndexChoiceViewPair

class ChoiceViewHolder constructor(binding: IndexChoiceViewPair) : RecyclerView.ViewHolder(binding.container) {
    val binding: IndexChoiceViewPair = binding

}

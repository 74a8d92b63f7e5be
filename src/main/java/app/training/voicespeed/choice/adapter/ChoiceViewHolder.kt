/*
 * Holds a choice row's view pair and the listener captured at creation; the pair's first view is
 * the row's root itemView.
 */
package app.training.voicespeed.choice.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoicePair

class ChoiceViewHolder(
    val listener: ChoiceClickListener?,
    val binding: ChoicePair) : RecyclerView.ViewHolder(binding.first)

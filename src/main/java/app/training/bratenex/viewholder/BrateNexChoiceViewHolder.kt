/*
 * Holds the data binding of one choice result row so a RecyclerView adapter can reuse it.
 */
package app.training.bratenex.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoiceResultItemBinding

class BrateNexChoiceViewHolder(
	val binding: ChoiceResultItemBinding
) : RecyclerView.ViewHolder(binding.root)

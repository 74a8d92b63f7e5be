package ixdetro.choice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoicePairBinding2

/**
 * itemView is binding.firstChoice, so row clicks attach to that view.
 */
class ChoiceViewHolder(@JvmField val listener: ChoiceSelectListener?,
                       val binding: ChoicePairBinding2
) : RecyclerView.ViewHolder(binding.firstChoice)

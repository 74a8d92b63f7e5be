package ixdetro.choice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoicePairHolder

/**
 * itemView is binding.firstChoice, so row clicks attach to that view.
 */
class ChoiceViewHolder(val listener: ChoiceSelectListener?,
                       val binding: ChoicePairHolder
) : RecyclerView.ViewHolder(binding.firstChoice)

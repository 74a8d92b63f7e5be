/*
 * Keeps a row's binding and the listener captured at creation; binding.firstChoice serves as the
 * row's itemView.
 */
package ixdetro.choice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewShortSentenceBlankTrainingGiveupChoiceBinding

class ChoiceViewHolder(@JvmField val listener: ChoiceSelectListener?,
                       val binding: ViewShortSentenceBlankTrainingGiveupChoiceBinding
) : RecyclerView.ViewHolder(binding.firstChoice)

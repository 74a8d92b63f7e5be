package app.training.lorbezo.result

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultChoiceItemBinding

/**
 * The item view is the binding root, a RelativeLayout.
 */
class ResultChoiceViewHolder(val binding: ResultChoiceItemBinding) : RecyclerView.ViewHolder(binding.root)

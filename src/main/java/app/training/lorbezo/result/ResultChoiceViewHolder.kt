/*
 * Holds one result choice row's binding and uses its root as the item view.
 */
package app.training.lorbezo.result

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultChoiceBinding

class ResultChoiceViewHolder(val binding: ResultChoiceBinding) : RecyclerView.ViewHolder(binding.root)

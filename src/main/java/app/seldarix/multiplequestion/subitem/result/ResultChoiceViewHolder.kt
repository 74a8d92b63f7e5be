/*
 * Holder that keeps the ResultChoiceBinding so the adapter can reach a row's views when binding.
 */
package app.seldarix.multiplequestion.subitem.result

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ResultChoiceBinding

class ResultChoiceViewHolder constructor(binding: ResultChoiceBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: ResultChoiceBinding = binding

}

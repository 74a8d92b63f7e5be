/*
 * Keeps the inflated result row binding so the adapter can fill its views.
 */
package app.training.response.item.finish.view

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultChoiceBinding

class ResultViewHolder(binding: ResultChoiceBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding =binding
}

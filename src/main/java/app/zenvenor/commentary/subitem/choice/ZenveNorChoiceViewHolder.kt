/*
 * Holds a choice row's binding. Item carries the row's symbol and its English and Japanese text.
 */
package app.zenvenor.commentary.subitem.choice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PartOfSpellBinding

class ZenveNorChoiceViewHolder(val binding: PartOfSpellBinding) : RecyclerView.ViewHolder(binding.root) {
    data class Item(val choiceSymbol: String, val choiceEn: String, val choiceJa: String)
}

/*
 * Lists the choices of one sentence, numbered from 1, and hands each row a click listener built
 * from its ChoiceItem.
 */
package app.skit.quiz.training.choice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IndexChoiceBinding
import app.ui.diff.ItemDiffCallback

class ChoiceAdapter constructor(private val inflater: LayoutInflater, val onSelectChoiceListener: (ChoiceViewHolder.ChoiceItem) -> Unit) : ListAdapter<ChoiceViewHolder.ChoiceItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChoiceViewHolder).binding.apply {
            val item = getItem(position)
            setItem(item)
            // The index is 1-based, so the choice at position 0 shows as 1.
            choiceView.setIndexAndText(position + 1, item.sentenceEn)
            // A new listener replaces the old one on every bind, so a recycled row carries the
            // item it now shows.
            root.setOnClickListener(ItemClickListener(this@ChoiceAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChoiceViewHolder(IndexChoiceBinding.inflate(inflater, parent, false))
    }
}

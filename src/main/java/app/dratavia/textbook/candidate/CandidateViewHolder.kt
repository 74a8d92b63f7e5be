/*
 * Holds one candidate row. create inflates the simple text binding, wraps it and wires a click on
 * the row root to the caller's listener.
 */
package app.dratavia.textbook.candidate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SimpleTextBinding

/**
 * The constructor is private, so every holder comes from create with its click handler already
 * set.
 */
class CandidateViewHolder private constructor(
    val binding: SimpleTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    data class CandidateItem(val name: String)

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            onItemClickListener: (String) -> Unit,
            attachToRoot: Boolean = false
        ): CandidateViewHolder {
            val binding = SimpleTextBinding.inflate(inflater, parent, attachToRoot)
            val holder = CandidateViewHolder(binding)
            // Passes the bound item's name to the listener when the row is tapped
            holder.binding.root.setOnClickListener {
                // The model is read at tap time, so a recycled row reports its current item, and a
                // row with no bound model ignores the tap.
                holder.binding.model?.let { item -> onItemClickListener(item.name) }
            }
            return holder
        }
    }
}

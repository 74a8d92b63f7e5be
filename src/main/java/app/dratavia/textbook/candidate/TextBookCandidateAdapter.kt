/*
 * Shows a fixed list of candidate items in a RecyclerView. onCreateViewHolder builds rows through
 * CandidateViewHolder.create with the click listener, and onBindViewHolder sets each row's model
 * to the item at its position.
 */
package app.dratavia.textbook.candidate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class TextBookCandidateAdapter(
    context: Context,
    private val items: List<CandidateViewHolder.CandidateItem>,
    private val onItemClickListener: (String) -> Unit
) : RecyclerView.Adapter<CandidateViewHolder>() {

    /**
     * Built once from the context and reused for every row created.
     */
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        holder.binding.setModel(items[position])
        // Runs the binding now, so the row shows the new item before layout rather than on a later
        // frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        val viewHolder = CandidateViewHolder.create(
            inflater = inflater,
            parent = parent,
            onItemClickListener = onItemClickListener
        )

        return viewHolder
    }
}

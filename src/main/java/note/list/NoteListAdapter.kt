/*
 * Shows notes in a RecyclerView, diffing them with ItemDiffCallback and binding each row through
 * data binding; row clicks reach onClickNote through NoteClickListener.
 */
package note.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.diff.ItemDiffCallback
import app.ui.diff.ListItem
import app.notification.databinding.ItemTitleBinding as ViewNoteBinding
import t.a.a.a.notification.model.ItemId as NoteId
import jp.studysapurienglish.everyday.R

class NoteListAdapter(
    private val context: Context,
    private val onClickNote: (NoteId) -> Unit
) : ListAdapter<ListItem, NoteViewHolder>(ItemDiffCallback()) {
    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        // Every item in the list must be a NoteViewHolder.Item, because any other ListItem type
        // throws ClassCastException here.
        holder.binding.setHeaderItem(getItem(position) as NoteViewHolder.Item)
        // Applies the new item at once rather than on the next frame, so a recycled row does not
        // briefly show old content.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewNoteBinding>(inflater, R.layout.view_note, parent, false)
        // The listener is set once per created holder, not on each bind, and it receives the
        // binding instead of a fixed id.
        binding.root.setOnClickListener(NoteClickListener(binding, onClickNote))
        return NoteViewHolder(binding)
    }
}

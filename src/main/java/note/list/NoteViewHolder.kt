/*
 * Holds the row binding and defines Item, the row model whose resource ids for icon, text colour,
 * background and caret feed the layout.
 */
package note.list

import androidx.recyclerview.widget.RecyclerView
import app.room.model.ValueObject
import app.ui.diff.ListItem
import app.notification.databinding.ItemTitleBinding as ViewNoteBinding
import t.a.a.a.notification.model.ItemId as NoteId

class NoteViewHolder(val binding: ViewNoteBinding) : RecyclerView.ViewHolder(binding.root) {

    data class Item(
        val id: NoteId,
        val title: String,
        val iconResId: Int,
        val textColorResId: Int,
        val bgResId: Int,
        val caretResId: Int
    ) : ListItem() {
        /**
         * The content comes from the note id alone and not from the title or the resource ids.
         */
        override val content: ValueObject<String>
            get() = id
    }
}

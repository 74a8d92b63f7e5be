package note.list;

import android.view.View;

import app.notification.databinding.ItemTitleBinding;
import d1.n.b.Function1;
import d1.n.c.Intrinsics;

/**
 * Click handler for a note row: sends the bound menu item's noteId to onNoteClick.
 */
public final class NoteClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Intrinsics.e(item, "$this_apply");
        Intrinsics.e(onNoteClick, "$onClickNote");
        NoteViewHolder.NoteMenuItem menuItem = item.item;
        // With no menu item bound, the click is dropped and onNoteClick is never invoked.
        if (menuItem != null) {
            onNoteClick.invoke(menuItem.noteId);
        }
        return;
    }
    public NoteClickListener(ItemTitleBinding item, Function1 onNoteClick) {
        this.item = item;
        this.onNoteClick = onNoteClick;
    }
    public final ItemTitleBinding item;
    public final Function1 onNoteClick;
}

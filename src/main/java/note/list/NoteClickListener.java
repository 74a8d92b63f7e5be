/*
 * Click handler for a note row that passes the id of the item currently bound to the row's
 * ItemTitleBinding to the onNoteClick callback.
 */
package note.list;

import android.view.View;

import app.notification.databinding.ItemTitleBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(item, "$this_apply");
        Intrinsics.checkNotNullParameter(onNoteClick, "$onClickNote");
        NoteViewHolder.Item menuItem = item.item;
        // The item is read at click time, so a recycled row reports its latest item; with no item
        // bound, the click is ignored.
        if (menuItem != null) {
            onNoteClick.invoke(menuItem.getId());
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

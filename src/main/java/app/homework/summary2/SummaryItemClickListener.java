/*
 * Handles a tap on a summary row by passing the id of the item currently bound to the owning
 * holder to the callback.
 */
package app.homework.summary2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SummaryItemClickListener implements View.OnClickListener {
    public final SummaryItemHolder owner;
    public final Function1 callback;

    @Override
    public final void onClick(View view) {
        SummaryItemHolder.SummaryItem item = owner.binding.mItem;
        // The item is read at click time, and a holder with nothing bound ignores the tap.
        if (item != null) {
            callback.invoke(item.getId());
        }
    }

    public SummaryItemClickListener(SummaryItemHolder owner, Function1 callback) {
        this.owner = owner;
        this.callback = callback;
    }
}

/*
 * Forwards each click to the stored one-argument callback with the whole ParentItem captured at
 * construction, not its id and not the clicked view.
 */
package app.curriculum.listeners;

import android.view.View;

import t.a.a.a.b2.h.b.c.model.ParentItem;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 onClick;
    public final ParentItem item;

    @Override
    public final void onClick(View view) {
        onClick.invoke(item);
    }

    public ItemClickListener(Function1 onClick, ParentItem item) {
        this.onClick = onClick;
        this.item = item;
    }
}

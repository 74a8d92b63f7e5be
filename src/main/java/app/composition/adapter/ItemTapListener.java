/*
 * On click, calls the adapter's sound-button listener with the stored item. The field is read and
 * cast to a Kotlin function only when the click happens.
 */
package app.composition.adapter;

import android.view.View;

import app.commentary.item.CompositionItem;
import kotlin.jvm.functions.Function1;

public final class ItemTapListener implements View.OnClickListener {
    public final CompositionAdapter owner;
    public final CompositionItem item;

    public ItemTapListener(CompositionAdapter owner, CompositionItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((Function1) owner.onSoundButtonClickedListener).invoke(item);
    }
}

/*
 * Each click reads the adapter's sound-button listener field at that moment, casts it to a
 * one-argument Kotlin function and invokes it with the item stored at construction.
 */
package app.composition.adapter;

import android.view.View;

import app.commentary.item.CompositionItem;
import kotlin.jvm.functions.Function1;

public final class ItemSelectListener implements View.OnClickListener {
    public final CompositionAdapter owner;
    public final CompositionItem item;

    public ItemSelectListener(CompositionAdapter owner, CompositionItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((Function1) owner.onSoundButtonClickedListener).invoke(item);
    }
}

/*
 * On click, reads the adapter's sound-button listener field, casts it to a one-argument Kotlin
 * function and calls it with the stored item. The field is read anew on every click.
 */
package app.composition.adapter;

import android.view.View;

import app.commentary.item.CompositionItem;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final CompositionAdapter owner;
    public final CompositionItem item;

    public ItemClickListener(CompositionAdapter owner, CompositionItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((Function1) owner.onSoundButtonClickedListener).invoke(item);
    }
}

/*
 * Forwards a click to the adapter's selection callback with the item captured at construction.
 */
package app.skit.quiz.training.choice;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ChoiceAdapter owner;
    public final ChoiceViewHolder.ChoiceItem item;

    @Override
    public final void onClick(View view) {
        // The callback is read from the adapter at click time, so replacing it after binding still
        // takes effect.
        owner.getOnSelectChoiceListener().invoke(item);
    }

    public ItemClickListener(ChoiceAdapter owner, ChoiceViewHolder.ChoiceItem item) {
        this.owner = owner;
        this.item = item;
    }
}

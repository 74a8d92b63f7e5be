/*
 * Handles a tap on a training row by passing the id of the item bound to the holder's trainingNo
 * to the callback.
 */
package app.homework.training.item;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TrainingItemClickListener implements View.OnClickListener {
    public final TrainingViewHolder owner;
    public final Function1 callback;

    @Override
    public final void onClick(View v) {
        TrainingViewHolder.TrainingItem item = owner.binding.trainingNo;
        // The item is read at click time, and a holder with nothing bound ignores the tap.
        if (item != null) {
            callback.invoke(item.getId());
        }
    }

    public TrainingItemClickListener(TrainingViewHolder owner, Function1 callback) {
        this.owner = owner;
        this.callback = callback;
    }
}

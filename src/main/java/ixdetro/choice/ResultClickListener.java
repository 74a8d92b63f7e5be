/*
 * Handles a tap on a choice row: it detaches the row's click listener, marks the view model
 * selected, and notifies the holder's select listener if one is set.
 */
package ixdetro.choice;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener {
    public final ChoiceViewHolder viewHolder;
    public final ChoiceViewModel viewModel;

    public ResultClickListener(ChoiceViewHolder choiceViewHolder, ChoiceViewModel choiceViewModel2) {
        this.viewHolder = choiceViewHolder;
        this.viewModel = choiceViewModel2;
    }

    @Override
    public final void onClick(View view) {
        ChoiceViewHolder choiceViewHolder = this.viewHolder;
        ChoiceViewModel choiceViewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter(choiceViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(choiceViewModel2, "$viewModel");
        // The listener is removed before anything else, so further taps on this row do not reach
        // it again.
        choiceViewHolder.itemView.setOnClickListener(null);
        choiceViewModel2.isSelected = true;
        ChoiceSelectListener choiceSelectListener = choiceViewHolder.listener;
        // With no select listener, the choice is still marked selected, but nobody is notified.
        if (choiceSelectListener != null) {
            choiceSelectListener.onChoiceSelected(choiceViewModel2);
        }
    }
}

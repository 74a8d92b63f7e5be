/*
 * Handles a tap on one voice speed choice row. onClick detaches the row's click listener, marks
 * the row's ChoiceViewModel as selected, and forwards that view model to the holder's
 * ChoiceClickListener if one is set. The holder and view model are captured together when the
 * listener is created.
 */
package app.training.voicespeed.choice.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemHolderClickListener implements View.OnClickListener {
    public final ChoiceViewHolder holder;
    public final ChoiceViewModel viewModel;

    public ItemHolderClickListener(ChoiceViewHolder choiceViewHolder, ChoiceViewModel choiceViewModel) {
        this.holder = choiceViewHolder;
        this.viewModel = choiceViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChoiceViewHolder choiceViewHolder = this.holder;
        ChoiceViewModel choiceViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(choiceViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(choiceViewModel, "$viewModel");
        // The click listener is removed first, so further taps on this row are ignored until a
        // listener is set on it again.
        choiceViewHolder.itemView.setOnClickListener(null);
        choiceViewModel.setSelected(true);
        ChoiceClickListener choiceClickListener = choiceViewHolder.getListener();
        // With no listener set, the choice is still marked selected, but no one is notified.
        if (choiceClickListener != null) {
            choiceClickListener.onChoiceClick(choiceViewModel);
        }
    }
}

/*
 * Click handler for a whole choice row in a RecyclerView. It removes itself from the row's item
 * view and marks the choice as selected. If a ChoiceClickListener was given, it then reports the
 * choice to it.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel;

public final class ChoiceItemClickListener implements View.OnClickListener {
    public final ChoiceViewHolder viewHolder;
    public final ChoiceViewModel viewModel;
    public final ChoiceClickListener listener;

    public ChoiceItemClickListener(ChoiceViewHolder choiceViewHolder, ChoiceViewModel choiceViewModel, ChoiceClickListener choiceClickListener) {
        this.viewHolder = choiceViewHolder;
        this.viewModel = choiceViewModel;
        this.listener = choiceClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.c0 holder = this.viewHolder;
        ChoiceViewModel choiceViewModel = this.viewModel;
        ChoiceClickListener choiceClickListener = this.listener;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(choiceViewModel, "$viewModel");
        // Detaching first makes each row accept at most one tap while this listener is attached.
        // Unlike the button variant, the row is disabled and marked selected even when the
        // listener is null.
        holder.itemView.setOnClickListener(null);
        choiceViewModel.selected = true;
        if (choiceClickListener != null) {
            choiceClickListener.onChoiceClicked(choiceViewModel);
        }
    }
}

/*
 * Click handler for one choice row that marks its view model selected and reports the choice to
 * the holder's listener.
 */
package app.training.response.item.finish.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice.ChoiceViewModel;

public final class ChoiceClickListener implements View.OnClickListener {
    public final ChoiceViewHolder holder;
    public final ChoiceViewModel viewModel;

    @Override
    public final void onClick(final View view) {
        ChoiceViewHolder this$0 = this.holder;
        ChoiceViewModel $viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
        // Clearing the click listener first makes the row ignore further clicks, so the same
        // choice cannot be reported twice.
        this$0.itemView.setOnClickListener(null);
        $viewModel.isSelected = true;
        // listener may be null; in that case the model is still marked selected, but no one is
        // notified.
        ChoiceClickListener2 listener = this$0.listener;
        if (listener != null) {
            listener.onChoiceSelected($viewModel);
        }
    }

    public ChoiceClickListener(final ChoiceViewHolder holder, final ChoiceViewModel viewModel) {
        this.holder = holder;
        this.viewModel = viewModel;
    }
}

/*
 * On click, records the item's finish time through the presenter, as ShowResultClickListener does.
 * Before that, it removes the click listener from the show result button.
 */
package app.training.response.item.finish;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.TimerHolder;

public final class SkipClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public SkipClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TimerHolder binding = this$0.binding;
        // The fragment's binding must exist. Without it, the click throws before any listener is
        // changed.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing the show result listener before recording means that button can no longer
        // record a second finish time for this item.
        binding.secondItem.showResultButton.setOnClickListener(null);
        ResponseItemPresenter presenter = this$0.getPresenter();
        ResponseTrainingItemView responseTrainingItemView = presenter.view;
        // As in ShowResultClickListener, an unset presenter view throws
        // UninitializedPropertyAccessException, but only after the button's listener has already
        // been cleared.
        if (responseTrainingItemView != null) {
            presenter.recordFinishItemTime(new FinishItemRef(responseTrainingItemView));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}

/*
 * On click, asks the response item presenter to record the finish time of the current item. It
 * passes the presenter's own view, wrapped in a FinishItemRef.
 */
package app.training.response.item.finish;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowResultClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public ShowResultClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ResponseItemPresenter presenter = this$0.getPresenter();
        ResponseTrainingItemView responseTrainingItemView = presenter.view;
        // The view must already be set on the presenter. If it is unset, the call throws
        // UninitializedPropertyAccessException and no time is recorded.
        if (responseTrainingItemView != null) {
            presenter.recordFinishItemTime(new FinishItemRef(responseTrainingItemView));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

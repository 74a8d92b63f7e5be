/*
 * Click handler that asks the presenter's screen transition to show the home screen, passing the
 * presenter's view.
 */
package app.training.start.screen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.start.ResponseTrainingStartFragment;

public final class ScreenTransitionHideClickListener implements View.OnClickListener {
    public final ResponseTrainingStartFragment fragment;

    @Override
    public final void onClick(final View view) {
        ResponseTrainingStartFragment this$0 = this.fragment;
        int i = ResponseTrainingStartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StartTrainingPresenter presenter = this$0.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // screenTransition is checked before view, so if both are missing, the exception names
        // screenTransition.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        StartView startView = presenter.view;
        if (startView != null) {
            // The transition acts on the presenter's current view, which must be set by the time
            // of the click.
            screenTransition.showHome(startView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public ScreenTransitionHideClickListener(final ResponseTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}

package app.training.play.presenter;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.ShadowingTrainingFragment;

/**
 * Copies a checkbox change into the presenter's view model and then refreshes the player view.
 */
public final class ShadowingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ShadowingTrainingFragment fragment;

    public ShadowingCheckedListener(ShadowingTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ShadowingPlayer presenter = fragment.getPresenter();
        // Any change, on or off, marks the state as toggled by the user.
        presenter.getViewModel().toggled = true;
        ShadowingViewModel viewModel = presenter.getViewModel();
        // checkedOnce is only ever set to true here, never cleared, so it records that the box was
        // checked at least once.
        if (isChecked) {
            viewModel.checkedOnce = true;
        }
        viewModel.checked = isChecked;
        // Throws UninitializedPropertyAccessException naming "view" if the presenter has no view
        // yet.
        ShadowingView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.hidePlayer(presenter.getViewModel());
    }
}

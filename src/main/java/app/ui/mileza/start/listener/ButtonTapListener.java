/*
 * On a click, plays the button tap sound and then asks the start presenter's screen transition to
 * show the tutorial for the presenter's view.
 */
package app.ui.mileza.start.listener;

import android.view.View;

import app.preferences.sound.SoundEffect;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartFragment;

public final class ButtonTapListener implements View.OnClickListener {
    public final MileZaTrainingStartFragment fragment;

    public ButtonTapListener(MileZaTrainingStartFragment mileZaTrainingStartFragment) {
        this.fragment = mileZaTrainingStartFragment;
    }

    @Override
    public final void onClick(View view) {
        MileZaTrainingStartFragment fragment = this.fragment;
        int i = MileZaTrainingStartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The sound plays before any presenter check, so it is heard even when screenTransition or
        // view is unset and the click then throws.
        SoundEffect.ButtonTap.play();
        TrainingStartPresenter presenter = fragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // screenTransition is checked before view; when both are unset, the exception names
        // screenTransition.
        if (screenTransition != null) {
            TrainingView trainingView = presenter.view;
            if (trainingView != null) {
                screenTransition.showTutorial(trainingView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}

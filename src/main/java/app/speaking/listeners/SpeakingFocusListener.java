/*
 * Reacts to focus changes on a view of the speaking training screen by posting View.GONE to the
 * view model's play visibility whenever the view gains focus.
 */
package app.speaking.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel;

public final class SpeakingFocusListener implements View.OnFocusChangeListener {
    public final SpeakingTrainingFragment fragment;

    public SpeakingFocusListener(final SpeakingTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onFocusChange(final View view, final boolean hasFocus) {
        final SpeakingTrainingFragment fragment = this.fragment;
        // The view model is fetched from the fragment on every focus change rather than held from
        // construction.
        final SpeakingTrainingViewModel viewModel = fragment.getViewModel();

        // Hide the play controls while the view has focus
        if (hasFocus) {
            final int GONE = View.GONE;
            viewModel.getPlayVisibilityLd().postValue(GONE);
        }
    }
}

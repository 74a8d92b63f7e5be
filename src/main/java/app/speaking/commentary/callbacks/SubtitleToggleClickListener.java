/*
 * Handles a click by checking whether the fragment's video view is visible and posting the
 * opposite to the view model's boolean LiveData, so the value flips on each click.
 */
package app.speaking.commentary.callbacks;

import android.view.View;

import app.databinding.SpeakingTrainingCommentaryBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleToggleClickListener implements View.OnClickListener {
    public final SpeakingTrainingCommentaryFragment fragment;

    public SubtitleToggleClickListener(final SpeakingTrainingCommentaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(final View view) {
        final SpeakingTrainingCommentaryFragment fragment = this.fragment;
        final SpeakingTrainingCommentaryViewModel viewModel = fragment.getViewModel();
        // The binding is read from the fragment at click time, so it must already be set when the
        // view is clicked.
        final SpeakingTrainingCommentaryBinding binding = fragment.binding;
        if (binding != null) {
            final View videoView = binding.videoView;
            final int visibility = videoView.getVisibility();
            // Only VISIBLE counts as shown: a visible video posts false, while INVISIBLE or GONE
            // both post true.
            final boolean enable = visibility == View.VISIBLE;
            viewModel.getBooleanLiveData().postValue(!enable);
        } else {
            // A null binding means the fragment's view is not set up yet; this helper always
            // throws UninitializedPropertyAccessException, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

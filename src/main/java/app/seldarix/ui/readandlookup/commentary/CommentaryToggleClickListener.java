/*
 * Toggles the commentary panel through the parent playback host instead of touching the view
 * directly. On click it checks whether the commentary container in the fragment's binding is
 * VISIBLE. It then posts the opposite boolean to the host's mannerModeStates value.
 */
package app.seldarix.ui.readandlookup.commentary;

import android.view.View;

import app.composition.playback.PlaybackViewModel;
import app.databinding.ReadAndLookUpCommentaryBinding;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

public final class CommentaryToggleClickListener implements View.OnClickListener {
    public final ReadAndLookUpTrainingCommentaryFragment fragment;

    public CommentaryToggleClickListener(ReadAndLookUpTrainingCommentaryFragment readAndLookUpTrainingCommentaryFragment) {
        this.fragment = readAndLookUpTrainingCommentaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReadAndLookUpTrainingCommentaryFragment readAndLookUpTrainingCommentaryFragment = this.fragment;
        int i = ReadAndLookUpTrainingCommentaryFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(readAndLookUpTrainingCommentaryFragment, "this$0");
        ReadAndLookUpTrainingCommentaryViewModel viewModel = readAndLookUpTrainingCommentaryFragment.getViewModel();
        // Both binding and parentViewModel must be set before a click. Either one being null
        // throws UninitializedPropertyAccessException, and then nothing is posted.
        ReadAndLookUpCommentaryBinding readAndLookUpCommentaryBinding = readAndLookUpTrainingCommentaryFragment.binding;
        if (readAndLookUpCommentaryBinding != null) {
            // Visibility is read from the view itself, so INVISIBLE and GONE both count as not
            // shown. For example, a VISIBLE container gives z = true and posts false, while a GONE
            // container gives z = false and posts true.
            boolean z = readAndLookUpCommentaryBinding.commentary.container.getVisibility() == View.VISIBLE;
            PlaybackViewModel.Host host = viewModel.getCommentaryLogic().parentViewModel;
            if (host != null) {
                host.getMannerModeStates().postValue(Boolean.valueOf(!z));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

/*
 * Click handler that ends the current text-blank item. It pauses the play state stored in the view
 * model, then asks the view model to finish the item.
 */
package app.training.writing.textblank;

import android.view.View;

import app.course.lesson.item.speaking.view.SpeakingStateView;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;

public final class WritingTextBlankClickListener implements View.OnClickListener {
    public final WritingTextBlankTrainingFragment fragment;

    public WritingTextBlankClickListener(WritingTextBlankTrainingFragment writingTextBlankTrainingFragment) {
        this.fragment = writingTextBlankTrainingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WritingTextBlankTrainingFragment writingTextBlankTrainingFragment = this.fragment;
        int i = WritingTextBlankTrainingFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(writingTextBlankTrainingFragment, "this$0");
        // The view model is fetched from the fragment on each click.
        WritingTextBlankTrainingViewModel getViewModel = writingTextBlankTrainingFragment.getTrainingViewModel();
        SpeakingStateView speakingStateView = getViewModel.getPlayItemUseCase();
        getViewModel.ensureNotNull(speakingStateView);
        // If the stored state is null, neither pause nor finishItem runs and the click has no
        // further effect.
        if (speakingStateView != null) {
            // Playback is paused before finishItem, so it is stopped by the time the item is
            // closed.
            speakingStateView.pause();
            getViewModel.finishItem();
        }
    }
}

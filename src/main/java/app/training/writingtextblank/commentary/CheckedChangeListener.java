/*
 * Passes a compound button's checked state to the view model's current SpeakingStateView by
 * calling setActive with the new value. The view model's itemUseCase field is read again on every
 * toggle, so the toggle acts on whatever view FeedbackSettingsConsumer stored there most recently.
 */
package app.training.writingtextblank.commentary;

import android.widget.CompoundButton;

import app.course.lesson.item.speaking.view.SpeakingStateView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final WritingTextBlankTrainingCommentaryFragment fragment;

    public CheckedChangeListener(WritingTextBlankTrainingCommentaryFragment writingTextBlankTrainingCommentaryFragment) {
        this.fragment = writingTextBlankTrainingCommentaryFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = WritingTextBlankTrainingCommentaryFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        WritingTextBlankTrainingCommentaryViewModel viewModel = this.fragment.getViewModel();
        SpeakingStateView speakingStateView = viewModel.itemUseCase;
        viewModel.checkNotNull(speakingStateView);
        // The field stays null until something assigns it, and a toggle before then changes
        // nothing.
        if (speakingStateView != null) {
            speakingStateView.setActive(z);
        }
    }
}

/*
 * Click handler that moves to the next blank of a text-blank item. It plays the hint sound effect
 * and resets the stored play state. It then schedules two focus actions on the view model's UI
 * scheduler and tries to advance. If advancing fails, the item is finished. Nothing happens when
 * no play state is stored.
 */
package app.training.writing.textblank;

import android.view.View;

import app.course.lesson.item.speaking.view.SpeakingStateView;
import app.preferences.sound.SoundEffect;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;

public final class WritingTextBlankNextClickListener implements View.OnClickListener {
    public final WritingTextBlankTrainingFragment fragment;

    public WritingTextBlankNextClickListener(WritingTextBlankTrainingFragment writingTextBlankTrainingFragment) {
        this.fragment = writingTextBlankTrainingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WritingTextBlankTrainingFragment writingTextBlankTrainingFragment = this.fragment;
        int i = WritingTextBlankTrainingFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(writingTextBlankTrainingFragment, "this$0");
        WritingTextBlankTrainingViewModel getViewModel = writingTextBlankTrainingFragment.getTrainingViewModel();
        SpeakingStateView speakingStateView = getViewModel.getPlayItemUseCase();
        getViewModel.ensureNotNull(speakingStateView);
        // Without a stored play state, no sound, reset or focus change happens.
        if (speakingStateView != null) {
            SoundEffect.DictationHint.play();
            speakingStateView.reset();
            FocusAction.FocusNextAction focusNextAction = FocusAction.FocusNextAction.INSTANCE;
            // Both focus actions go through the UI scheduler, next first and none second. Each
            // runnable uses setValue, so observers receive both actions rather than only the last.
            getViewModel.getUiScheduler().b(new OperationDispatchRunnable(getViewModel, focusNextAction));
            FocusAction.FocusNoneAction focusNoneAction = FocusAction.FocusNoneAction.INSTANCE;
            getViewModel.getUiScheduler().b(new OperationDispatchRunnable(getViewModel, focusNoneAction));
            // A false result from advanceToNextBlank ends the item through finishItem. A true
            // result leaves it open at the next blank.
            if (!getViewModel.advanceToNextBlank()) {
                getViewModel.finishItem();
            }
        }
    }
}

/*
 * Click handler for a choice button. When a ChoiceClickListener is present, it plays the tap
 * sound, marks the choice's view model as selected and then reports the choice to that listener.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice;

import android.view.View;

import app.preferences.sound.SoundEffect;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel;

public final class ChoiceButtonClickListener implements View.OnClickListener {
    public final ChoiceClickListener listener;
    public final ChoiceViewModel viewModel;

    public ChoiceButtonClickListener(ChoiceClickListener choiceClickListener, ChoiceViewModel choiceViewModel) {
        this.listener = choiceClickListener;
        this.viewModel = choiceViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChoiceClickListener choiceClickListener = this.listener;
        ChoiceViewModel choiceViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(choiceViewModel, "$viewModel");
        // With a null listener the tap does nothing at all: no sound plays and the view model
        // stays unselected.
        if (choiceClickListener != null) {
            SoundEffect.ButtonTap.play();
            // selected is set before the callback, so the listener already sees the choice as
            // selected.
            choiceViewModel.selected = true;
            choiceClickListener.onChoiceClicked(choiceViewModel);
        }
    }
}

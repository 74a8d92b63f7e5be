/*
 * Click listener for one choice inside a sub-item. A tap plays the button-tap sound and then
 * reports both the sub-item and the chosen choice to the handler. All three objects are fixed at
 * construction, so each choice view needs its own instance.
 */
package app.training.multiplechoice.choice;

import android.view.View;

import app.seldarix.multiplequestion.subitem.SubItemChoiceListener;
import app.seldarix.multiplequestion.subitem.SubItemViewModel;
import app.preferences.sound.SoundEffect;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice.ChoiceViewModel;

public final class ChoiceClickListener implements View.OnClickListener {

    public final SubItemChoiceListener handler;

    public final SubItemViewModel subItemViewModel;

    public final ChoiceViewModel viewModel;

    /**
     * handler may be null. The two view models are checked for null only when a click arrives, not
     * here.
     */
    public ChoiceClickListener(SubItemChoiceListener handler, SubItemViewModel subItemViewModel, ChoiceViewModel viewModel) {
        this.handler = handler;
        this.subItemViewModel = subItemViewModel;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        SubItemChoiceListener handler = this.handler;
        SubItemViewModel subItemViewModel = this.subItemViewModel;
        ChoiceViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(subItemViewModel, "$multipleQuestionTrainingSubItemViewModel");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        // The listener is optional; without it a tap does nothing.
        if (handler != null) {
            // The sound plays only when a handler exists, and before the handler is called, so it
            // is heard even if the handler throws.
            SoundEffect.ButtonTap.play();
            handler.onSubItemChoiceSelected(subItemViewModel, viewModel);
        }
    }
}

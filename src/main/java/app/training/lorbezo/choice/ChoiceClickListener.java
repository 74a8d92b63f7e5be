/*
 * Forwards a tap on a choice to a selection listener, after playing the button tap sound. The
 * listener, the enclosing sub-item and the chosen option are fixed when the object is built. They
 * are passed along unchanged on every click, so the listener learns both which sub-item was
 * answered and which option was picked.
 */
package app.training.lorbezo.choice;

import android.view.View;

import app.preferences.sound.SoundEffect;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel;

import subitem.adapter.OnSelectChoiceItemListener;
import subitem.adapter.SubItemViewModel;

public final class ChoiceClickListener implements View.OnClickListener {
    public final OnSelectChoiceItemListener $onSelectChoiceItemListener;
    public final SubItemViewModel $subItemViewModel;
    public final ChoiceViewModel $viewModel;

    public ChoiceClickListener(OnSelectChoiceItemListener onSelectChoiceItemListener, SubItemViewModel subItemViewModel, ChoiceViewModel choiceViewModel) {
        this.$onSelectChoiceItemListener = onSelectChoiceItemListener;
        this.$subItemViewModel = subItemViewModel;
        this.$viewModel = choiceViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnSelectChoiceItemListener onSelectChoiceItemListener = this.$onSelectChoiceItemListener;
        SubItemViewModel subItemViewModel = this.$subItemViewModel;
        ChoiceViewModel choiceViewModel = this.$viewModel;
        // Each captured value is checked before any side effect, so a null one throws before the
        // sound plays or the listener is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelectChoiceItemListener, "$onSelectChoiceItemListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subItemViewModel, "$lorbeZoTrainingSubItemViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(choiceViewModel, "$viewModel");
        // The sound plays before the callback, so it is heard even if onChoiceSelected throws.
        SoundEffect.ButtonTap.play();
        onSelectChoiceItemListener.onChoiceSelected(subItemViewModel, choiceViewModel);
    }
}

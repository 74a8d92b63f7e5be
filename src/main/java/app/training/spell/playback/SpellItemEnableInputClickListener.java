/*
 * Answer-button click handler that removes the listeners from both answer buttons and then reports
 * the answer to the presenter as true.
 */
package app.training.spell.playback;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment;

import app.databinding.QuizBinding;

public final class SpellItemEnableInputClickListener implements View.OnClickListener {
    public final IxdeTroItemFragment spellItemFragment;

    @Override
    public final void onClick(View view) {
        IxdeTroItemFragment ixdeTroItemFragment = this.spellItemFragment;
        IxdeTroItemFragment.Companion ixdeTroItemFragment2 = IxdeTroItemFragment.Companion;
        Intrinsics.checkNotNullParameter(ixdeTroItemFragment, "this$0");
        QuizBinding binding = ixdeTroItemFragment.binding;
        if (binding != null) {
            // Clearing both buttons first keeps further taps from reaching onAnswered again for
            // the same item.
            binding.includeTop.firstAnswerButton.setOnClickListener(null);
            QuizBinding binding2 = ixdeTroItemFragment.binding;
            if (binding2 != null) {
                binding2.includeTop.secondAnswerButton.setOnClickListener(null);
                // true is the only difference from SpellItemDisableInputClickListener, which
                // reports false.
                ixdeTroItemFragment.getPresenter().onAnswered(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // If the binding is null, UninitializedPropertyAccessException is thrown before any
            // listener is cleared.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public SpellItemEnableInputClickListener(IxdeTroItemFragment spellItemFragment) {
        this.spellItemFragment = spellItemFragment;
    }
}

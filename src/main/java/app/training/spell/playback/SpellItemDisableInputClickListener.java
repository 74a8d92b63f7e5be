/*
 * Answer-button click handler that removes the listeners from both answer buttons and then reports
 * the answer to the presenter as false.
 */
package app.training.spell.playback;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment;

import app.databinding.QuizBinding;

public final class SpellItemDisableInputClickListener implements View.OnClickListener {
    public final IxdeTroItemFragment spellItemFragment;

    @Override
    public final void onClick(View view) {
        IxdeTroItemFragment ixdeTroItemFragment = this.spellItemFragment;
        IxdeTroItemFragment.Companion ixdeTroItemFragment2 = IxdeTroItemFragment.Companion;
        Intrinsics.checkNotNullParameter(ixdeTroItemFragment, "this$0");
        QuizBinding binding = ixdeTroItemFragment.binding;
        if (binding != null) {
            // Both buttons lose their listeners before the answer is reported, so a second tap on
            // either button can no longer report another answer for this item.
            binding.includeTop.firstAnswerButton.setOnClickListener(null);
            QuizBinding binding2 = ixdeTroItemFragment.binding;
            if (binding2 != null) {
                binding2.includeTop.secondAnswerButton.setOnClickListener(null);
                SpellPlaybackPresenter presenter = ixdeTroItemFragment.getPresenter();
                // false is passed here; SpellItemEnableInputClickListener passes true and
                // otherwise matches this one. A null binding throws
                // UninitializedPropertyAccessException before anything is reported.
                presenter.onAnswered(false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public SpellItemDisableInputClickListener(IxdeTroItemFragment spellItemFragment) {
        this.spellItemFragment = spellItemFragment;
    }
}

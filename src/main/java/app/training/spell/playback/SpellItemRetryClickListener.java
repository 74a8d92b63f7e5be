/*
 * Retry-button handler that restarts playback through the item fragment's SpellPlaybackPresenter,
 * the same call SpellItemCheckClickListener makes.
 */
package app.training.spell.playback;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment;

public final class SpellItemRetryClickListener implements View.OnClickListener {
    public final IxdeTroItemFragment spellItemFragment;

    @Override
    public final void onClick(View view) {
        IxdeTroItemFragment ixdeTroItemFragment = this.spellItemFragment;
        IxdeTroItemFragment.Companion ixdeTroItemFragment2 = IxdeTroItemFragment.Companion;
        Intrinsics.checkNotNullParameter(ixdeTroItemFragment, "this$0");
        // The presenter is looked up on each click rather than held, so this listener stores only
        // the fragment.
        ixdeTroItemFragment.getPresenter().startPlayback();
    }

    public SpellItemRetryClickListener(IxdeTroItemFragment spellItemFragment) {
        this.spellItemFragment = spellItemFragment;
    }
}

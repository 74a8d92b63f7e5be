/*
 * Click handler that asks the item fragment's SpellPlaybackPresenter to start playback; it makes
 * the same call as SpellItemRetryClickListener.
 */
package app.training.spell.playback;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment;

public final class SpellItemCheckClickListener implements View.OnClickListener {
    public final IxdeTroItemFragment spellItemFragment;

    @Override
    public final void onClick(View view) {
        IxdeTroItemFragment ixdeTroItemFragment = this.spellItemFragment;
        IxdeTroItemFragment.Companion ixdeTroItemFragment2 = IxdeTroItemFragment.Companion;
        Intrinsics.checkNotNullParameter(ixdeTroItemFragment, "this$0");
        // getPresenter is called at click time, so the listener itself stores only the fragment.
        ixdeTroItemFragment.getPresenter().startPlayback();
    }

    public SpellItemCheckClickListener(IxdeTroItemFragment spellItemFragment) {
        this.spellItemFragment = spellItemFragment;
    }
}

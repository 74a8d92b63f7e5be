/*
 * Handles a click on the spell start screen by asking the presenter's ScreenTransition to open the
 * next screen, passing the presenter's view. Both fields are read at click time and checked in
 * order: screenTransition first, then view. An unset field throws
 * UninitializedPropertyAccessException naming it.
 */
package app.training.spell.review.presenter.screen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.start.SpellTorveRiaStartFragment;

public final class SpellTorveRiaStartSecondClickListener implements View.OnClickListener {
    public final SpellTorveRiaStartFragment fragment;

    public SpellTorveRiaStartSecondClickListener(SpellTorveRiaStartFragment spellTorveRiaStartFragment) {
        this.fragment = spellTorveRiaStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpellTorveRiaStartFragment spellTorveRiaStartFragment = this.fragment;
        int i = SpellTorveRiaStartFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(spellTorveRiaStartFragment, "this$0");
        TorveRiaPresenter presenter = spellTorveRiaStartFragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // An unset screenTransition is reported before the view is checked, even if both are
        // missing.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        } else if (presenter.view != null) {
            screenTransition.openNextScreen(presenter.view);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

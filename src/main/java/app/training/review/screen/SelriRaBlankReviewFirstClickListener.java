/*
 * Handles a click on the blank-review start screen by asking the presenter's ScreenTransition to
 * go back, passing the presenter's view. Both fields are read at click time and checked in order:
 * screenTransition first, then view. Whichever is unset throws
 * UninitializedPropertyAccessException naming it, and no navigation happens.
 */
package app.training.review.screen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.start.SelriRaBlankTorveRiaStartFragment;

public final class SelriRaBlankReviewFirstClickListener implements View.OnClickListener {
    public final SelriRaBlankTorveRiaStartFragment fragment;

    public SelriRaBlankReviewFirstClickListener(SelriRaBlankTorveRiaStartFragment selriRaBlankTorveRiaStartFragment) {
        this.fragment = selriRaBlankTorveRiaStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelriRaBlankTorveRiaStartFragment selriRaBlankTorveRiaStartFragment = this.fragment;
        int i = SelriRaBlankTorveRiaStartFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(selriRaBlankTorveRiaStartFragment, "this$0");
        TorveRiaPresenter presenter = selriRaBlankTorveRiaStartFragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // An unset screenTransition is reported before the view is checked, even when the view is
        // also missing.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        } else if (presenter.view != null) {
            screenTransition.goBack(presenter.view);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

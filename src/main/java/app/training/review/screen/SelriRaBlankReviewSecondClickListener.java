/*
 * Handles a click on the blank-review start screen by asking the presenter's ScreenTransition to
 * go to the next screen, passing the presenter's view. Both fields are read at click time and
 * checked in order: screenTransition first, then view. An unset field throws
 * UninitializedPropertyAccessException naming it.
 */
package app.training.review.screen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.start.SelriRaBlankTorveRiaStartFragment;

public final class SelriRaBlankReviewSecondClickListener implements View.OnClickListener {
    public final SelriRaBlankTorveRiaStartFragment fragment;

    public SelriRaBlankReviewSecondClickListener(SelriRaBlankTorveRiaStartFragment selriRaBlankTorveRiaStartFragment) {
        this.fragment = selriRaBlankTorveRiaStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelriRaBlankTorveRiaStartFragment selriRaBlankTorveRiaStartFragment = this.fragment;
        int i = SelriRaBlankTorveRiaStartFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(selriRaBlankTorveRiaStartFragment, "this$0");
        TorveRiaPresenter presenter = selriRaBlankTorveRiaStartFragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // An unset screenTransition is reported before the view is checked, even if both are
        // missing.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        } else if (presenter.view != null) {
            screenTransition.goToNextScreen(presenter.view);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

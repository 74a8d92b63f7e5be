/*
 * Click handler on the start fragment that takes its presenter and asks the presenter's
 * screenTransition to navigate back with the presenter's view.
 */
package app.training.review.presenter;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.start.ResponseTorveRiaStartFragment;

public final class StartScreenShowClickListener implements View.OnClickListener {
    public final ResponseTorveRiaStartFragment fragment;

    public StartScreenShowClickListener(ResponseTorveRiaStartFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTorveRiaStartFragment fragment = this.fragment;
        int initialIndex = ResponseTorveRiaStartFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        TorveRiaPresenter presenter = fragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // Guards run in the same order as in the home handler, so a presenter with neither
        // property set reports screenTransition rather than view.
        if (screenTransition == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        ReviewView view1 = presenter.view;
        if (view1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.navigateBack(view1);
    }
}

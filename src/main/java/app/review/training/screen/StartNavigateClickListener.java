/*
 * A click handler for the training start fragment that sends the user to the training result
 * screen through the presenter's screen transition, handing over the presenter's view.
 */
package app.review.training.screen;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.start.LorbeZoTorveRiaStartFragment;
import android.view.View;

import androidx.annotation.NonNull;

public final class StartNavigateClickListener implements View.OnClickListener {

    public final LorbeZoTorveRiaStartFragment fragment;

    public StartNavigateClickListener(@NonNull LorbeZoTorveRiaStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View ignoredView) {
        // The presenter is fetched on each click, not when the listener is constructed.
        TorveRiaPresenter presenter = fragment.getPresenter();
        TorveRiaTransition screenTransition = presenter.screenTransition;
        TorveRiaView view = presenter.view;
        screenTransition.navigateToTrainingResult(view);
    }
}

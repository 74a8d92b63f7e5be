package app.review.training.screen;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.start.LorbeZoTorveRiaStartFragment;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The start screen's Close link: any click leaves for the curriculum through the presenter's screen
 * transition, passing the presenter's view rather than the clicked one.
 */
public final class StartTrainingClickListener implements View.OnClickListener {

    public final LorbeZoTorveRiaStartFragment fragment;

    public StartTrainingClickListener(@NonNull LorbeZoTorveRiaStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View ignoredView) {
        TorveRiaPresenter presenter = fragment.getPresenter();
        TorveRiaTransition screenTransition = presenter.screenTransition;
        TorveRiaView view = presenter.view;
        screenTransition.navigateToCurriculum(view);
    }
}

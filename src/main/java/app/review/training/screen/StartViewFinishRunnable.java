package app.review.training.screen;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.common.ui.view.LoadingView;

/**
 * Does the same as StartViewDoneRunnable: hides the loading indicator on the presenter's view.
 */
public final class StartViewFinishRunnable implements Action {

    public final TorveRiaPresenter presenter;

    public StartViewFinishRunnable(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        LoadingView view = presenter.view;
        view.hideLoading();
    }
}

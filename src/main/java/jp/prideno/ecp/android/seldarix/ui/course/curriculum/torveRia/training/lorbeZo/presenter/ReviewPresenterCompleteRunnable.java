/*
 * An RxJava Action whose run() calls hideProgress() on the presenter's current view, the
 * counterpart of the showProgress() calls made by the consumers in this package.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Action;

public final class ReviewPresenterCompleteRunnable implements Action {

    public final TorveRiaPresenter presenter;

    public ReviewPresenterCompleteRunnable(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TorveRiaView view = presenter.view;
        view.hideProgress();
    }
}

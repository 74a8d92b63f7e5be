/*
 * An RxJava Consumer that ignores its argument and calls showProgress() on the view the presenter
 * holds at call time; hideProgress() comes from ReviewPresenterCompleteRunnable.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReviewPresenterConsumer implements Consumer {

    public final TorveRiaPresenter presenter;

    public ReviewPresenterConsumer(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        TorveRiaView view = presenter.view;
        view.showProgress();
    }
}

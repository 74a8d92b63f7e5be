/*
 * An RxJava Consumer whose accept ignores the value it gets and calls showProgress() on the
 * presenter's view, read on each call; it does not inspect or log the value.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReviewPresenterErrorConsumer implements Consumer {

    public final TorveRiaPresenter presenter;

    public ReviewPresenterErrorConsumer(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        TorveRiaView view = presenter.view;
        view.showProgress();
    }
}

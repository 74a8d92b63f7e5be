/*
 * Ignores the accepted value and calls showProgress() on the view held by the presenter at that
 * moment; the presenter is the only state it keeps.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReviewPresenterLoadConsumer implements Consumer {

    public final TorveRiaPresenter presenter;

    public ReviewPresenterLoadConsumer(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        TorveRiaView view = presenter.view;
        view.showProgress();
    }
}

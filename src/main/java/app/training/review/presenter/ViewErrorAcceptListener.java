/*
 * Consumer that takes a Disposable and calls begin() on the presenter's view, held as
 * PrefsLifecycle; the view must be initialized when it runs, or a Kotlin uninitialized-property
 * exception is thrown.
 */
package app.training.review.presenter;

import app.prefs.PrefsLifecycle;

public final class ViewErrorAcceptListener implements io.reactivex.rxjava3.functions.Consumer {
    public final TorveRiaPresenter presenter;

    public ViewErrorAcceptListener(TorveRiaPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        TorveRiaPresenter presenter = this.presenter;
        io.reactivex.rxjava3.disposables.Disposable it = (io.reactivex.rxjava3.disposables.Disposable) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.begin();
    }
}

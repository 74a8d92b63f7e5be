/*
 * RxJava Action that calls end() on the presenter's view, held as PrefsLifecycle; the view must be
 * initialized when it runs, or a Kotlin uninitialized-property exception is thrown.
 */
package app.training.review.presenter;

import app.prefs.PrefsLifecycle;

public final class ViewDismissRunnableB implements io.reactivex.rxjava3.functions.Action {
    public final TorveRiaPresenter presenter;

    public ViewDismissRunnableB(TorveRiaPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TorveRiaPresenter presenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.end();
    }
}

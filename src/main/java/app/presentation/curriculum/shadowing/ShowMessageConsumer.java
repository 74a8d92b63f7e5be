/*
 * Acts as an RxJava Consumer that is handed a Disposable and shows the shadowing presenter's
 * progress indicator through the presenter's current view.
 */
package app.presentation.curriculum.shadowing;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ShadowingPresenter presenter;

    public ShowMessageConsumer(ShadowingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ShadowingPresenter presenter = this.presenter;
        // An argument that is not a Disposable throws ClassCastException here, before the view is
        // read.
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ShadowingView view = presenter.view;
        if (view != null) {
            // The progress indicator appears only when the presenter's view field is set.
            view.showProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

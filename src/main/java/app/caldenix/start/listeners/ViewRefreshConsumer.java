/*
 * RxJava consumer that ignores the emitted value and calls begin on the presenter's view, which
 * must be set before anything is emitted.
 */
package app.caldenix.start.listeners;

import app.prefs.PrefsLifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class ViewRefreshConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final TrainingStartPresenter presenter;

    @Override
    public final void accept(Object o) {
        TrainingStartPresenter presenter = this.presenter;
        PrefsLifecycle loadingView = presenter.view;
        // An unset view throws UninitializedPropertyAccessException; the throw null is never
        // reached.
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        loadingView.begin();
    }

    public ViewRefreshConsumer(TrainingStartPresenter presenter) {
        this.presenter = presenter;
    }
}

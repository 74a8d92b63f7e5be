/*
 * RxJava action, the counterpart of ViewRefreshConsumer, that calls end on the presenter's view
 * when it runs.
 */
package app.caldenix.start.listeners;

import app.prefs.PrefsLifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class ViewResetAction implements io.reactivex.rxjava3.functions.Action {
    public final TrainingStartPresenter presenter;

    @Override
    public final void run() {
        TrainingStartPresenter presenter = this.presenter;
        PrefsLifecycle loadingView = presenter.view;
        // Throws UninitializedPropertyAccessException if the presenter's view has not been set, so
        // end is reached only when a view exists.
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        loadingView.end();
    }

    public ViewResetAction(TrainingStartPresenter presenter) {
        this.presenter = presenter;
    }
}

package app.caldenix.start.listeners;

import app.prefs.PrefsLifecycle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls begin on the presenter's loadingView each time c runs and ignores the incoming value.
 * ViewResetAction calls the matching end.
 */
public final class ViewRefreshConsumer implements b1.a.i.d.e {
    public final TrainingStartPresenter presenter;

    @Override
    public final void c(Object o) {
        TrainingStartPresenter presenter = this.presenter;
        PrefsLifecycle loadingView = presenter.loadingView;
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

/*
 * RxJava Action that calls end on the presenter's view, read as a PrefsLifecycle, each time it
 * runs.
 */
package multipleQuestion.startListeners;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class StartDoneAction implements Action {

    public final TorveRiaPresenter presenter;

    public StartDoneAction(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override
    public final void run() {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(torveRiaPresenter, "this$0");
        // The view field must already be set. A null view throws an uninitialized-property
        // exception and end is not called.
        PrefsLifecycle prefsLifecycle = torveRiaPresenter.view;
        if (prefsLifecycle != null) {
            prefsLifecycle.end();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

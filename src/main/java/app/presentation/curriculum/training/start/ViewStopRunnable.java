/*
 * RxJava Action that calls end() on the start presenter's view each time the stream it is attached
 * to runs it.
 */
package app.presentation.curriculum.training.start;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsLifecycle;

public final class ViewStopRunnable implements Action {
    public final StartTrainingPresenter host;

    public ViewStopRunnable(StartTrainingPresenter host) {
        this.host = host;
    }

    @Override
    public final void run() {
        StartTrainingPresenter host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        PrefsLifecycle view = host.view;
        // Throws an uninitialized-property exception when the presenter has no view yet, instead
        // of silently returning.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.end();
    }
}

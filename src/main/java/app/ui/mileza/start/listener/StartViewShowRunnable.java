/*
 * An RxJava Action that calls end() on the start presenter's view when run, exactly as
 * StartViewHideRunnable does.
 */
package app.ui.mileza.start.listener;

import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class StartViewShowRunnable implements Action {
    public final TrainingStartPresenter viewModelHolder;

    public StartViewShowRunnable(TrainingStartPresenter trainingStartPresenter) {
        this.viewModelHolder = trainingStartPresenter;
    }

    @Override
    public final void run() {
        TrainingStartPresenter startPresenter = this.viewModelHolder;
        Intrinsics.checkNotNullParameter(startPresenter, "this$0");
        PrefsLifecycle trainingView = startPresenter.view;
        if (trainingView != null) {
            // Calls end(), not begin(); an unset view throws before anything is ended.
            trainingView.end();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

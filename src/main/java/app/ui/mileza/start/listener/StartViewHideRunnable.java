/*
 * An RxJava Action that calls end() on the start presenter's view when run. It raises
 * UninitializedPropertyAccessException if the view is unset.
 */
package app.ui.mileza.start.listener;

import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class StartViewHideRunnable implements Action {
    public final TrainingStartPresenter viewModelHolder;

    public StartViewHideRunnable(TrainingStartPresenter trainingStartPresenter) {
        this.viewModelHolder = trainingStartPresenter;
    }

    @Override
    public final void run() {
        TrainingStartPresenter startPresenter = this.viewModelHolder;
        Intrinsics.checkNotNullParameter(startPresenter, "this$0");
        PrefsLifecycle trainingView = startPresenter.view;
        if (trainingView != null) {
            // Pairs with the Disposable consumers in this package, which call begin() on the same
            // view.
            trainingView.end();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

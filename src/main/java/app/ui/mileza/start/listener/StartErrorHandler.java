/*
 * Takes a Disposable, does nothing with it and calls begin() on the start presenter's view, the
 * same steps as StartErrorConsumer.
 */
package app.ui.mileza.start.listener;

import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StartErrorHandler implements Consumer {
    public final TrainingStartPresenter viewModelHolder;

    public StartErrorHandler(TrainingStartPresenter trainingStartPresenter) {
        this.viewModelHolder = trainingStartPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TrainingStartPresenter startPresenter = this.viewModelHolder;
        // A non-Disposable element would fail this cast before the view is checked.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(startPresenter, "this$0");
        PrefsLifecycle trainingView = startPresenter.view;
        if (trainingView != null) {
            trainingView.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

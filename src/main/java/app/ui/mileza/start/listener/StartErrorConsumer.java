/*
 * Receives a Disposable, ignores it and calls begin() on the start presenter's view. An unset view
 * raises UninitializedPropertyAccessException naming "view".
 */
package app.ui.mileza.start.listener;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsLifecycle;

public final class StartErrorConsumer implements Consumer {
    public final TrainingStartPresenter viewModelHolder;

    public StartErrorConsumer(TrainingStartPresenter trainingStartPresenter) {
        this.viewModelHolder = trainingStartPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TrainingStartPresenter startPresenter = this.viewModelHolder;
        // The cast still requires the element to be a Disposable, although the value is not read
        // afterwards.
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

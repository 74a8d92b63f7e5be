/*
 * Rx Consumer that accepts a Disposable, ignores it, and calls begin() on the presenter's view. It
 * throws an UninitializedPropertyAccessException if the view is unset.
 */
package app.tornezo.start.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ShowProgressRetryConsumer implements Consumer {

    public final TrainingScreenState presenter;

    public ShowProgressRetryConsumer(TrainingScreenState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TrainingScreenState presenter = this.presenter;
        // The cast throws ClassCastException for anything but a Disposable, even though the value
        // is never used.
        Disposable cVar = (Disposable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        TrainingView trainingView = presenter.view;
        if (trainingView != null) {
            trainingView.begin();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

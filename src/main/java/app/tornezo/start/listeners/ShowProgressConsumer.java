/*
 * The Disposable that doOnSubscribe passes in is ignored. Because the call happens at
 * subscription, begin() runs before any upstream work starts. An unset view throws an
 * UninitializedPropertyAccessException.
 */
package app.tornezo.start.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer used by the session chain in TorneZoStartSessionClickListener. It calls begin()
 * on the presenter's view.
 */
public final class ShowProgressConsumer implements Consumer {

    public final TrainingScreenState presenter;

    public ShowProgressConsumer(TrainingScreenState presenter) {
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

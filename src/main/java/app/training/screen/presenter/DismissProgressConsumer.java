/*
 * Calls begin() on the BrateNex presenter's view, a PrefsLifecycle, when an Rx chain is
 * subscribed. The Disposable passed to accept() is ignored. Its body matches ShowProgressConsumer.
 */
package app.training.screen.presenter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.prefs.PrefsLifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class DismissProgressConsumer implements Consumer<Disposable> {
    public final BrateNexTrainingPresenter presenter;

    public DismissProgressConsumer(BrateNexTrainingPresenter brateNexTrainingPresenter) {
        this.presenter = brateNexTrainingPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Disposable disposable) {
        BrateNexTrainingPresenter brateNexTrainingPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(brateNexTrainingPresenter, "this$0");
        PrefsLifecycle view = brateNexTrainingPresenter.view;
        // If view is unset, this throws UninitializedPropertyAccessException during subscription.
        // RxJava then passes the exception down the chain as an error.
        if (view != null) {
            view.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

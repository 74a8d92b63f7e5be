/*
 * Calls begin() on the BrateNex presenter's view when an Rx chain is subscribed; the Disposable
 * argument is not used. StartTrainingSessionClickListener attaches it with doOnSubscribe, so
 * progress starts as soon as the session request is subscribed.
 */
package app.training.screen.presenter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.prefs.PrefsLifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressConsumer implements Consumer<Disposable> {
    public final BrateNexTrainingPresenter presenter;

    public ShowProgressConsumer(BrateNexTrainingPresenter brateNexTrainingPresenter) {
        this.presenter = brateNexTrainingPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Disposable disposable) {
        BrateNexTrainingPresenter brateNexTrainingPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(brateNexTrainingPresenter, "this$0");
        PrefsLifecycle view = brateNexTrainingPresenter.view;
        // A null view throws UninitializedPropertyAccessException inside doOnSubscribe, and RxJava
        // turns that into an error for the chain.
        if (view != null) {
            view.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

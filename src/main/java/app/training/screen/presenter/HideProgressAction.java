/*
 * Calls end() on the BrateNex presenter's view, a PrefsLifecycle. It is the closing counterpart of
 * the consumers in this package that call begin() when a chain is subscribed.
 */
package app.training.screen.presenter;

import io.reactivex.rxjava3.functions.Action;

import app.prefs.PrefsLifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class HideProgressAction implements Action {
    public final BrateNexTrainingPresenter presenter;

    public HideProgressAction(BrateNexTrainingPresenter brateNexTrainingPresenter) {
        this.presenter = brateNexTrainingPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        BrateNexTrainingPresenter brateNexTrainingPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(brateNexTrainingPresenter, "this$0");
        PrefsLifecycle view = brateNexTrainingPresenter.view;
        // An unset view throws UninitializedPropertyAccessException, so end() needs the presenter
        // to be attached.
        if (view != null) {
            view.end();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

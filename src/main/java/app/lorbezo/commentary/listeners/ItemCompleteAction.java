/*
 * Rx completion action that calls dismissProgress on the presenter's view.
 */
package app.lorbezo.commentary.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCompleteAction implements io.reactivex.rxjava3.functions.Action {
    public final LorbeZoResultPresenter presenter;

    @Override
    public void run() {
        LorbeZoResultPresenter presenter2 = this.presenter;
        Intrinsics.checkNotNullParameter(presenter2, "this$0");
        TrainingResultView view = presenter2.view;
        // An unset view throws UninitializedPropertyAccessException from the Kotlin helper rather
        // than skipping the dismissal.
        if (view != null) {
            view.dismissProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public ItemCompleteAction(LorbeZoResultPresenter presenter) {
        this.presenter = presenter;
    }
}

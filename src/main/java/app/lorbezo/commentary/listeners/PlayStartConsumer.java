/*
 * Rx subscribe-time consumer that takes the new Disposable only as a signal and calls showProgress
 * on the presenter's view. The disposable is neither stored nor disposed here.
 */
package app.lorbezo.commentary.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStartConsumer implements io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    public final LorbeZoResultPresenter presenter;

    @Override
    public void accept(io.reactivex.rxjava3.disposables.Disposable disposable) {
        LorbeZoResultPresenter presenter2 = this.presenter;
        Intrinsics.checkNotNullParameter(presenter2, "this$0");
        TrainingResultView view = presenter2.view;
        // An unset view throws UninitializedPropertyAccessException naming view, and no progress
        // is shown.
        if (view != null) {
            view.showProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public PlayStartConsumer(LorbeZoResultPresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Consumer that shows the progress indicator on the presenter's view. The Disposable it receives
 * is only cast and is never used.
 */
package app.lorbezo.screen;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressConsumer implements Consumer {
    public final LorbeZoPresenter presenter;

    @Override
    public final void accept(Object value) {
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        Disposable disposable = (Disposable) value;
        Intrinsics.checkNotNullParameter(lorbeZoPresenter, "this$0");
        LorbeZoTrainingView lorbeZoTrainingView = lorbeZoPresenter.view;
        if (lorbeZoTrainingView != null) {
            lorbeZoTrainingView.showProgress();
        } else {
            // The presenter's view is late-initialized, so accepting a value before the view is
            // set throws instead of showing progress.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public ShowProgressConsumer(LorbeZoPresenter lorbeZoPresenter) {
        this.presenter = lorbeZoPresenter;
    }
}

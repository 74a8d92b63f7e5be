/*
 * Error callback for a presenter subscription. It casts the emitted value to Throwable and shows
 * the presenter's unknown error dialog for it.
 */
package app.lorbezo.screen;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterErrorConsumerB implements Consumer {
    public final LorbeZoPresenter presenter;

    @Override
    public final void accept(Object value) {
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        // A value that is not a Throwable fails this cast before any dialog is shown.
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(lorbeZoPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        lorbeZoPresenter.showUnknownErrorDialog(throwable);
    }

    public PresenterErrorConsumerB(LorbeZoPresenter lorbeZoPresenter) {
        this.presenter = lorbeZoPresenter;
    }
}

/*
 * Error callback that shows the presenter's unknown error dialog for the emitted Throwable.
 * FinishItemClickListener passes it as the error handler of the pause commit.
 */
package app.lorbezo.screen;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorConsumer implements Consumer {
    public final LorbeZoPresenter presenter;

    @Override
    public final void accept(Object value) {
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        // A value that is not a Throwable fails this cast.
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(lorbeZoPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        lorbeZoPresenter.showUnknownErrorDialog(throwable);
    }

    public ShowErrorConsumer(LorbeZoPresenter lorbeZoPresenter) {
        this.presenter = lorbeZoPresenter;
    }
}

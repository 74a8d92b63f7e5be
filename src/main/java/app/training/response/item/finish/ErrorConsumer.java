/*
 * Forwards every Throwable it receives to the response item presenter's handleError, so error
 * handling stays inside the presenter.
 */
package app.training.response.item.finish;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final ResponseItemPresenter presenter;

    public ErrorConsumer(ResponseItemPresenter responseItemPresenter) {
        this.presenter = responseItemPresenter;
    }

    @Override
    public final void accept(Throwable t) {
        ResponseItemPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The throwable is checked for null before it is passed on.
        Intrinsics.checkNotNullExpressionValue(t, "throwable");
        this$0.handleError(t);
    }
}

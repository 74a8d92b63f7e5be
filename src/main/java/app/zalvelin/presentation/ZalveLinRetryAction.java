/*
 * Hides the presenter's progress indicator when run, as an RxJava Action. It pairs with the
 * consumers that show the indicator on subscribe.
 */
package app.zalvelin.presentation;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ZalveLinRetryAction implements Action {
    public final ZalveLinPresenter this$0;

    public ZalveLinRetryAction(ZalveLinPresenter zalveLinPresenter) {
        this.this$0 = zalveLinPresenter;
    }

    @Override
    public final void run() {
        ZalveLinPresenter zalveLinPresenter = this.this$0;
        Intrinsics.checkNotNullParameter(zalveLinPresenter, "this$0");
        ZalveLinView zalveLinView = zalveLinPresenter.view;
        if (zalveLinView != null) {
            zalveLinView.dismissProgress();
        } else {
            // The view must already be set on the presenter; otherwise
            // UninitializedPropertyAccessException is thrown instead.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

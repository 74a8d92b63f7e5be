/*
 * Shows the presenter's progress indicator when a subscription starts; the Disposable passed to
 * the Consumer is ignored.
 */
package app.zalvelin.presentation;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ZalveLinViewErrorListener implements Consumer {
    public final ZalveLinPresenter this$0;

    public ZalveLinViewErrorListener(ZalveLinPresenter zalveLinPresenter) {
        this.this$0 = zalveLinPresenter;
    }

    @Override
    public final void accept(Object o) {
        ZalveLinPresenter zalveLinPresenter = this.this$0;
        Disposable disposable = (Disposable) o;
        Intrinsics.checkNotNullParameter(zalveLinPresenter, "this$0");
        ZalveLinView zalveLinView = zalveLinPresenter.view;
        if (zalveLinView != null) {
            zalveLinView.showProgress();
        } else {
            // An unset view makes this throw UninitializedPropertyAccessException, so the
            // presenter must be attached to its view first.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

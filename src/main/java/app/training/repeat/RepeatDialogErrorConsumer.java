/*
 * Consumer that ignores the value it receives and dismisses the presenter's view. The view must
 * already be set, or the Kotlin lateinit check throws instead.
 */
package app.training.repeat;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatDialogErrorConsumer implements Consumer{
    public final RepeatModePresenter presenter;

    public RepeatDialogErrorConsumer(RepeatModePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object it) {
        RepeatModeView view = this.presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        view.dismiss();
    }
}

/*
 * Reports an Rx stream error as a confirm dialog in the presenter's activity, with a
 * DialogScreenTransitionHandler built on the same presenter as the dialog's handler.
 */
package app.lorbezo.commentary.listeners;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import kotlin.jvm.internal.Intrinsics;

public final class DialogErrorConsumer implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public final LorbeZoResultPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        LorbeZoResultPresenter presenter2 = this.presenter;
        Intrinsics.checkNotNullParameter(presenter2, "this$0");
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        ErrorDialogs errorHandler = presenter2.errorHandler;
        ActivityContextProvider view = presenter2.view;
        // requireActivity needs the view, so an unset view makes the Kotlin helper throw
        // UninitializedPropertyAccessException and no dialog is shown.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        errorHandler.showConfirmDialog(view.requireActivity(), throwable, new DialogScreenTransitionHandler(presenter2));
    }

    public DialogErrorConsumer(LorbeZoResultPresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Shows a confirm dialog for a failure on the presenter's activity, with a ResultExitClickAction
 * bound to the same presenter as its click action. It is the error path for recording an item
 * start in PlayItemStartConsumer. The error is checked for null before the view, and an unset view
 * raises UninitializedPropertyAccessException.
 */
package app.seldarix.torneZo.feedback;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

public final class UnknownErrorDialogConsumer implements Consumer {

    public final TorneZoFeedbackPresenter presenter;

    @Override
    public final void accept(Object error) {
        TorneZoFeedbackPresenter torneZoFeedbackPresenter = this.presenter;
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(torneZoFeedbackPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        ErrorDialogs errorDialogs = torneZoFeedbackPresenter.errorHandler;
        ActivityContextProvider activityContextProvider = torneZoFeedbackPresenter.view;
        if (activityContextProvider != null) {
            errorDialogs.showConfirmDialog(activityContextProvider.requireActivity(), throwable, new ResultExitClickAction(torneZoFeedbackPresenter));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public UnknownErrorDialogConsumer(TorneZoFeedbackPresenter torneZoFeedbackPresenter) {
        this.presenter = torneZoFeedbackPresenter;
    }
}

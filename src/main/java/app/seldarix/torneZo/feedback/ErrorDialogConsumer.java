/*
 * Handles a failure by hiding the progress indicator and then showing an error dialog on the
 * presenter's activity. An ErrorDialogHandler bound to the same presenter is the dialog's
 * callback. If the presenter's view was never set, UninitializedPropertyAccessException naming
 * view is thrown instead.
 */
package app.seldarix.torneZo.feedback;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

public final class ErrorDialogConsumer implements Consumer {

    public final TorneZoFeedbackPresenter presenter;

    @Override
    public final void accept(Object error) {
        TorneZoFeedbackPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        FeedbackView feedbackView = presenter.view;
        if (feedbackView != null) {
            feedbackView.dismissProgress();
            ErrorDialogs errorDialogs = presenter.errorHandler;
            // The same view field is read again as an ActivityContextProvider, which the
            // assignment shows FeedbackView to be, to reach the activity for the dialog.
            ActivityContextProvider activityContextProvider = presenter.view;
            if (activityContextProvider != null) {
                Activity activity = activityContextProvider.requireActivity();
                // Throws if the error passed in is null; progress has already been dismissed by
                // then, but no dialog is shown.
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                errorDialogs.showErrorDialog(activity, throwable, new ErrorDialogHandler(presenter));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public ErrorDialogConsumer(TorneZoFeedbackPresenter torneZoFeedbackPresenter) {
        this.presenter = torneZoFeedbackPresenter;
    }
}

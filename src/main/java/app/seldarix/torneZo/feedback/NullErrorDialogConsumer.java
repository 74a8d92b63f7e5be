/*
 * Shows a confirm dialog for a failure on the presenter's activity. Its third argument is null,
 * where RecoverErrorConsumer and UnknownErrorDialogConsumer pass an exit action. It is the error
 * path of the commit chain in CommitPauseClickListener, and unlike ErrorDialogConsumer it does not
 * dismiss progress.
 */
package app.seldarix.torneZo.feedback;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

public final class NullErrorDialogConsumer implements Consumer {

    public final TorneZoFeedbackPresenter presenter;

    @Override
    public final void accept(Object error) {
        TorneZoFeedbackPresenter torneZoFeedbackPresenter = this.presenter;
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(torneZoFeedbackPresenter, "this$0");
        ErrorDialogs errorDialogs = torneZoFeedbackPresenter.errorHandler;
        ActivityContextProvider activityContextProvider = torneZoFeedbackPresenter.view;
        if (activityContextProvider != null) {
            Activity activity = activityContextProvider.requireActivity();
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            errorDialogs.showConfirmDialog(activity, throwable, null);
            return;
        }
        // Reached only when the presenter's view was never set. The Kotlin runtime throws
        // UninitializedPropertyAccessException naming view, so the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public NullErrorDialogConsumer(TorneZoFeedbackPresenter torneZoFeedbackPresenter) {
        this.presenter = torneZoFeedbackPresenter;
    }
}

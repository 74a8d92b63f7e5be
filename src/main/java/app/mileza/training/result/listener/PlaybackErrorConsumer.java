package app.mileza.training.result.listener;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.flavor.ErrorDialogs;

/**
 * Shows an error dialog for a received throwable, with a retry action bound to this same
 * presenter.
 */
public final class PlaybackErrorConsumer implements Consumer {
    public final SelfAssessmentPresenter presenter;

    public PlaybackErrorConsumer(SelfAssessmentPresenter selfAssessmentPresenter) {
        this.presenter = selfAssessmentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        SelfAssessmentPresenter selfAssessmentPresenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(selfAssessmentPresenter, "this$0");
        ErrorDialogs errorDialogs = selfAssessmentPresenter.errorDialogs;
        CallController view = selfAssessmentPresenter.view;
        // The dialog needs the host activity, so a null view ends in throw null before any dialog
        // appears.
        if (view != null) {
            Activity activity = view.getHostActivity();
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            errorDialogs.showErrorDialog(activity, throwable, new SelfAssessmentRetryAction(selfAssessmentPresenter));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}

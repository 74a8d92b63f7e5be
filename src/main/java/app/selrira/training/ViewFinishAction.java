package app.selrira.training;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * RxJava Action that hides the feedback presenter's progress indicator by calling
 * dismissProgress() on its view.
 */
public final class ViewFinishAction implements Action {
    public final TrainingFeedbackPresenter host;

    public ViewFinishAction(TrainingFeedbackPresenter host) {
        this.host = host;
    }

    @Override
    public final void run() {
        TrainingFeedbackPresenter host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        FeedbackViewContract view = host.view;
        // A presenter without an attached view makes this throw rather than skip the dismissal.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.dismissProgress();
    }
}

/*
 * Runs as an RxJava Action that calls hideLoading on the self-assessment presenter's view, undoing
 * the showLoading that ViewShowingConsumer performs.
 */
package app.training.play.presenter.playback;

import app.training.play.presenter.playback.SelfAssessmentSource;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHidingRunnable implements io.reactivex.rxjava3.functions.Action {
    public final ShadowingSelfAssessmentPresenter presenter;

    public ViewHidingRunnable(ShadowingSelfAssessmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ShadowingSelfAssessmentPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        SelfAssessmentSource view = presenter.view;
        if (view != null) {
            view.hideLoading();
        } else {
            // The view is read when the action runs, so the presenter must have its view set by
            // then or this throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

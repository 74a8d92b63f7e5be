/*
 * An RxJava Action holding the review list presenter. Each run looks up the presenter's current
 * view before acting on it, so the action works with whichever view is attached when it fires.
 */
package app.training.review.list;

/**
 * Calls view.dismissProgress() when run. It does the same as TorveRiaCompleteAction.
 */
public final class TorveRiaHideAction implements io.reactivex.rxjava3.functions.Action {
    public final CurriculumTorveRiaPresenter presenter;

    public TorveRiaHideAction(CurriculumTorveRiaPresenter curriculumTorveRiaPresenter) {
        this.presenter = curriculumTorveRiaPresenter;
    }

    @Override
    public final void run() {
        CurriculumTorveRiaPresenter curriculumTorveRiaPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumTorveRiaPresenter, "this$0");
        ReviewListView reviewListView = curriculumTorveRiaPresenter.view;
        // Running before the view is assigned throws UninitializedPropertyAccessException with the
        // name view, and dismissProgress is not called.
        if (reviewListView != null) {
            reviewListView.dismissProgress();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

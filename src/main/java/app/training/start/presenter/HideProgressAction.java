/*
 * An RxJava Action that calls end() on the training start presenter's view, read from the
 * presenter each time it runs.
 */
package app.training.start.presenter;

public final class HideProgressAction implements io.reactivex.rxjava3.functions.Action {
    public final TrainingPresenter presenter;

    public HideProgressAction(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void run() {
        TrainingPresenter trainingPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingPresenter, "this$0");
        TrainingView trainingView = trainingPresenter.view;
        // An unassigned view makes run throw UninitializedPropertyAccessException naming view, so
        // end() is never reached.
        if (trainingView != null) {
            trainingView.end();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

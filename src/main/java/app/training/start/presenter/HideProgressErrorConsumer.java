/*
 * An RxJava Consumer that discards its argument and calls begin() on the training presenter's
 * view. StartTrainingClickListener uses it as the doOnSubscribe callback, so begin runs as soon as
 * the start chain is subscribed.
 */
package app.training.start.presenter;

public final class HideProgressErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final TrainingPresenter presenter;

    public HideProgressErrorConsumer(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        TrainingPresenter trainingPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingPresenter, "this$0");
        TrainingView trainingView = trainingPresenter.view;
        // An unset view throws UninitializedPropertyAccessException here instead.
        if (trainingView != null) {
            trainingView.begin();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

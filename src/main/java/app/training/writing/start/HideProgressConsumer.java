/*
 * Consumer that ignores its argument and calls begin() on the training presenter's view.
 * StartTrainingClickListener attaches it with doOnSubscribe, so it runs once when the start
 * request is subscribed.
 */
package app.training.writing.start;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class HideProgressConsumer implements Consumer {
    public final TrainingPresenter presenter;

    public HideProgressConsumer(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        TrainingPresenter trainingPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(trainingPresenter, "this$0");
        TrainingView view = trainingPresenter.view;
        // The view is a late-initialised property: reading it before it is set throws an
        // uninitialised-property exception instead of continuing with null.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.begin();
    }
}

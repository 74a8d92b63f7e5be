/*
 * When accepted, calls showProgress on the presenter's view; the argument is cast to the
 * Disposable that an RxJava subscribe-time callback receives.
 */
package app.training.multiplequestion.controller;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class HideProgressConsumer implements Consumer {
    public final TrainingPresenter presenter;


    public HideProgressConsumer(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TrainingPresenter trainingPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(trainingPresenter, "this$0");
        TrainingView view = trainingPresenter.view;
        // If the presenter's late-initialized view is not yet set, this throws
        // UninitializedPropertyAccessException and the following throw null is not reached.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showProgress();
    }
}

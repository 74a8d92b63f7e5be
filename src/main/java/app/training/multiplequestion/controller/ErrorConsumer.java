/*
 * When accepted, shows the presenter's progress indicator; the argument is cast to a Disposable,
 * which is the shape of an RxJava doOnSubscribe callback.
 */
package app.training.multiplequestion.controller;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final TrainingPresenter presenter;


    public ErrorConsumer(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TrainingPresenter trainingPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(trainingPresenter, "this$0");
        TrainingView view = trainingPresenter.view;
        // view is late-initialized, so accepting before the presenter has a view throws
        // UninitializedPropertyAccessException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showProgress();
    }
}

/*
 * When accepted, shows the presenter's progress indicator; CommentaryFinishListener passes it to
 * doOnSubscribe, so it fires as the completion chain is subscribed.
 */
package app.training.multiplequestion.controller;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ShowProgressConsumer implements Consumer {
    public final TrainingPresenter presenter;


    public ShowProgressConsumer(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TrainingPresenter trainingPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(trainingPresenter, "this$0");
        TrainingView view = trainingPresenter.view;
        // The presenter's view must already be set; otherwise UninitializedPropertyAccessException
        // is thrown before progress is shown.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showProgress();
    }
}

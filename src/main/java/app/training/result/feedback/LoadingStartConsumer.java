/*
 * Rx consumer that, on receiving a Disposable, shows the progress indicator of the
 * TrainingFeedbackPresenter it holds; the Disposable itself is not used.
 */
package app.training.result.feedback;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStartConsumer implements Consumer<Disposable> {
    public final TrainingFeedbackPresenter presenter;

    @Override
    public final void accept(Disposable disposable) {
        TrainingFeedbackPresenter trainingFeedbackPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(trainingFeedbackPresenter, "this$0");
        TrainingFeedbackView trainingFeedbackView = trainingFeedbackPresenter.view;
        // The presenter's view must be attached first; if it is still null, Kotlin's Intrinsics
        // throws UninitializedPropertyAccessException, so the trailing throw is never reached.
        if (trainingFeedbackView != null) {
            trainingFeedbackView.showProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public LoadingStartConsumer(TrainingFeedbackPresenter presenter) {
        this.presenter = presenter;
    }
}

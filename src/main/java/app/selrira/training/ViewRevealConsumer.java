/*
 * Subscribe-time RxJava consumer that shows the feedback presenter's progress indicator the moment
 * a subscription starts. It calls showProgress() on the presenter's view.
 */
package app.selrira.training;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewRevealConsumer implements Consumer {
    public final TrainingFeedbackPresenter host;

    public ViewRevealConsumer(TrainingFeedbackPresenter host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        TrainingFeedbackPresenter host = this.host;
        // The Disposable is only cast. It is not kept or disposed here.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");
        FeedbackViewContract view = host.view;
        // Throws when the presenter's view has not been attached, instead of returning.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showProgress();
    }
}

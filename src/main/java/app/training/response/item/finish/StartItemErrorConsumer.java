/*
 * Treats an error from the delayed start the same way as success. The throwable is ignored and the
 * question presenter's startPlayer runs, so a failed delay still starts the item.
 */
package app.training.response.item.finish;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StartItemErrorConsumer implements Consumer<Throwable> {
    public StartItemErrorConsumer(QuestionPresenter questionPresenter) {
        this.presenter = questionPresenter;
    }

    public final QuestionPresenter presenter;

    @Override
    public final void accept(Throwable throwable) {
        QuestionPresenter questionPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(questionPresenter, "this$0");
        questionPresenter.startPlayer();
    }
}

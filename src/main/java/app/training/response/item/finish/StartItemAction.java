/*
 * Calls the question presenter's startPlayer when run as an RxJava Action. ViewModelSetupAction
 * uses it as the success callback of its delayed start.
 */
package app.training.response.item.finish;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class StartItemAction implements Action {
    public final QuestionPresenter presenter;

    public StartItemAction(QuestionPresenter questionPresenter) {
        this.presenter = questionPresenter;
    }

    @Override
    public final void run() {
        QuestionPresenter questionPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(questionPresenter, "this$0");
        questionPresenter.startPlayer();
    }
}

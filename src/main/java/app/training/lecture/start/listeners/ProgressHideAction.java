/*
 * Rx Action that calls end() on the SeldaRixState presenter's view, a PrefsLifecycle; it is the
 * counterpart to the begin() calls in ProgressShowConsumer and ProgressShowSubscriber. The view is
 * read when run executes, and an unset view throws UninitializedPropertyAccessException.
 */
package app.training.lecture.start.listeners;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressHideAction implements Action {
    public final SeldaRixState presenter;

    public ProgressHideAction(SeldaRixState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        {
            SeldaRixState this$0 = presenter;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            PrefsLifecycle seldaRixView = this$0.view;
            if (seldaRixView != null) {
                seldaRixView.end();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}

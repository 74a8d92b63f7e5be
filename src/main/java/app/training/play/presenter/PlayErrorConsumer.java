package app.training.play.presenter;

import android.app.Activity;
import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import d1.n.c.j;

/**
 * Handles a play error by showing the error for the view's activity, with a CompletionExitHandler
 * as the follow-up.
 */
public final class PlayErrorConsumer implements b1.a.i.d.e {
    public final ShadowingPlayer presenter;

    public PlayErrorConsumer(ShadowingPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object obj) {
        ShadowingPlayer presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        j.e(presenter, "this$0");
        VoiceTrainingView view = presenter.view;
        // A null view ends in a NullPointerException before any error is shown.
        if (view != null) {
            view.showLoading();
            ErrorDialogs errorDialogs = presenter.errorHandler;
            ActivityContextProvider view2 = presenter.view;
            if (view2 != null) {
                Activity activity = view2.getActivity2();
                j.d(throwable, "throwable");
                errorDialogs.showError(activity, throwable, new CompletionExitHandler(presenter));
                return;
            }
            j.l("view");
            throw null;
        }
        j.l("view");
        throw null;
    }
}

package app.training.play.presenter.playback;

import android.app.Activity;
import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import d1.n.c.j;

/**
 * Passes a playback error to the error dialogs, with the view's activity and a
 * PlaybackErrorHandler bound to this presenter.
 */
public final class PlaybackErrorConsumer implements b1.a.i.d.e {
    public final ShadowingSelfAssessmentPresenter presenter;

    public PlaybackErrorConsumer(ShadowingSelfAssessmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object obj) {
        ShadowingSelfAssessmentPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        j.e(presenter, "this$0");
        ErrorDialogs errorDialogs = presenter.errorDialogs;
        ActivityContextProvider view = presenter.view;
        // With no view attached this throws a NullPointerException and the error is not handled.
        if (view != null) {
            Activity activity = view.getActivity2();
            j.d(throwable, "throwable");
            errorDialogs.handleError(activity, throwable, new PlaybackErrorHandler(presenter));
            return;
        }
        j.l("view");
        throw null;
    }
}

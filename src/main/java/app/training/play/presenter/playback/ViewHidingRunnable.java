package app.training.play.presenter.playback;

import app.prefs.PrefsLifecycle;
import d1.n.c.j;

/**
 * Calls end on the presenter's view; ViewShowingConsumer makes the matching begin call. A null
 * view throws NullPointerException.
 */
public final class ViewHidingRunnable implements b1.a.i.d.a {
    public final ShadowingSelfAssessmentPresenter presenter;

    public ViewHidingRunnable(ShadowingSelfAssessmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ShadowingSelfAssessmentPresenter presenter = this.presenter;
        j.e(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        if (view != null) {
            view.end();
        } else {
            j.l("view");
            throw null;
        }
    }
}

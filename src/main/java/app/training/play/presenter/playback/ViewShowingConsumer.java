package app.training.play.presenter.playback;

import app.prefs.PrefsLifecycle;
import d1.n.c.j;

/**
 * Calls begin on the presenter's view whatever the argument holds; an argument that is not a
 * b1.a.i.c.c throws ClassCastException.
 */
public final class ViewShowingConsumer implements b1.a.i.d.e {
    public final ShadowingSelfAssessmentPresenter presenter;

    public ViewShowingConsumer(ShadowingSelfAssessmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object obj) {
        ShadowingSelfAssessmentPresenter presenter = this.presenter;
        b1.a.i.c.c disposable = (b1.a.i.c.c) obj;
        j.e(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        if (view != null) {
            view.begin();
        } else {
            j.l("view");
            throw null;
        }
    }
}

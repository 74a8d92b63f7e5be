package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import app.prefs.PrefsLifecycle;

import b1.a.i.d.a;

import d1.n.c.j;

/**
 * Hides the presenter view's progress indicator. If the view is null it throws, and the indicator
 * stays as it was.
 */
public final class HideProgressAction implements a {
    public final SelriRaBlankPresenter presenter;

    public HideProgressAction(SelriRaBlankPresenter selriRaBlankPresenter) {
        this.presenter = selriRaBlankPresenter;
    }

    @Override // b1.a.i.d.a
    public final void run() {
        SelriRaBlankPresenter selriRaBlankPresenter = this.presenter;
        j.e(selriRaBlankPresenter, "this$0");
        PrefsLifecycle prefsLifecycle = selriRaBlankPresenter.view;
        if (prefsLifecycle != null) {
            prefsLifecycle.hideProgress();
        } else {
            j.l("view");
            throw null;
        }
    }
}

package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import app.prefs.PrefsLifecycle;

import b1.a.i.d.e;

import d1.n.c.j;

/**
 * Shows the presenter view's progress indicator. The received value is ignored, and a null view
 * throws instead of showing anything.
 */
public final class ShowProgressConsumer implements e {
    public final SelriRaBlankPresenter presenter;

    public ShowProgressConsumer(SelriRaBlankPresenter selriRaBlankPresenter) {
        this.presenter = selriRaBlankPresenter;
    }

    @Override // b1.a.i.d.e
    public final void c(Object obj) {
        SelriRaBlankPresenter selriRaBlankPresenter = this.presenter;
        j.e(selriRaBlankPresenter, "this$0");
        PrefsLifecycle prefsLifecycle = selriRaBlankPresenter.view;
        if (prefsLifecycle != null) {
            prefsLifecycle.showProgress();
        } else {
            j.l("view");
            throw null;
        }
    }
}

package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import app.prefs.PrefsLifecycle;

import b1.a.i.d.e;

import d1.n.c.j;

/**
 * Behaves the same as ShowProgressConsumer. It is passed into the session start chain so that
 * progress is visible while the session starts.
 */
public final class SubscribeProgressConsumer implements e {
    public final SelriRaBlankPresenter presenter;

    public SubscribeProgressConsumer(SelriRaBlankPresenter selriRaBlankPresenter) {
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

package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item;

import b1.a.i.d.e;

import d1.n.c.j;

/**
 * Turns a failure from an asynchronous step into the presenter's unknown-error dialog.
 */
public final class ShowErrorConsumer implements e {
    public final SelriRaBlankResultPresenter presenter;

    public ShowErrorConsumer(SelriRaBlankResultPresenter selriRaBlankResultPresenter) {
        this.presenter = selriRaBlankResultPresenter;
    }

    @Override // b1.a.i.d.e
    public final void c(Object obj) {
        SelriRaBlankResultPresenter selriRaBlankResultPresenter = this.presenter;
        // The incoming value is cast to Throwable, so this must only receive errors.
        Throwable th = (Throwable) obj;
        j.e(selriRaBlankResultPresenter, "this$0");
        j.d(th, "throwable");
        selriRaBlankResultPresenter.showUnknownErrorDialog(th);
    }
}

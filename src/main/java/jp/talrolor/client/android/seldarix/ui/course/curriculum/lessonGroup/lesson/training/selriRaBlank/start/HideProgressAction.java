/*
 * RxJava Action that calls end() on the presenter's view when run, pairing with the begin() call
 * made by ShowProgressConsumer and SubscribeProgressConsumer.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.SelriRaBlankPresenter;
import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class HideProgressAction implements Action {
    public final SelriRaBlankPresenter presenter;

    public HideProgressAction(SelriRaBlankPresenter selriRaBlankPresenter) {
        this.presenter = selriRaBlankPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        SelriRaBlankPresenter selriRaBlankPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(selriRaBlankPresenter, "this$0");
        PrefsLifecycle prefsLifecycle = selriRaBlankPresenter.view;
        // The view must be set before the action runs; otherwise the helper throws an
        // uninitialized-property exception naming view.
        if (prefsLifecycle != null) {
            prefsLifecycle.end();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

/*
 * RxJava Consumer that ignores its argument and calls begin() on the presenter's view, the same
 * work SubscribeProgressConsumer does.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.SelriRaBlankPresenter;
import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressConsumer implements Consumer {
    public final SelriRaBlankPresenter presenter;

    public ShowProgressConsumer(SelriRaBlankPresenter selriRaBlankPresenter) {
        this.presenter = selriRaBlankPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        SelriRaBlankPresenter selriRaBlankPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(selriRaBlankPresenter, "this$0");
        PrefsLifecycle prefsLifecycle = selriRaBlankPresenter.view;
        // A null view means the presenter is used before its view was set; the helper then throws
        // an exception naming view and begin() is skipped.
        if (prefsLifecycle != null) {
            prefsLifecycle.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

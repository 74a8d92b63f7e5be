/*
 * Consumer passed to doOnSubscribe in the start flow: on subscription it ignores the Disposable it
 * receives and calls begin() on the presenter's view.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.SelriRaBlankPresenter;
import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeProgressConsumer implements Consumer {
    public final SelriRaBlankPresenter presenter;

    public SubscribeProgressConsumer(SelriRaBlankPresenter selriRaBlankPresenter) {
        this.presenter = selriRaBlankPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        SelriRaBlankPresenter selriRaBlankPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(selriRaBlankPresenter, "this$0");
        PrefsLifecycle prefsLifecycle = selriRaBlankPresenter.view;
        // The view must be set by the time the start flow subscribes; otherwise the helper throws
        // an exception naming view and begin() is not called.
        if (prefsLifecycle != null) {
            prefsLifecycle.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}

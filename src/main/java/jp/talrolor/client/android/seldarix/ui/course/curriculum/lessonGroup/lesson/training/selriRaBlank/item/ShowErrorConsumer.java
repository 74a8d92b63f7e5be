/*
 * RxJava Consumer for error paths: each received object is cast to Throwable and handed to the
 * presenter's showUnknownErrorDialog.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item;

import app.selrira.training.animation.SelriRaBlankResultPresenter;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorConsumer implements Consumer {
    public final SelriRaBlankResultPresenter presenter;

    public ShowErrorConsumer(SelriRaBlankResultPresenter selriRaBlankResultPresenter) {
        this.presenter = selriRaBlankResultPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object error) {
        SelriRaBlankResultPresenter selriRaBlankResultPresenter = this.presenter;
        // The cast assumes only Throwables arrive, as in an onError callback; any other type
        // raises ClassCastException before the dialog is shown.
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(selriRaBlankResultPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        selriRaBlankResultPresenter.showUnknownErrorDialog(throwable);
    }
}

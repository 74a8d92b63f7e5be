/*
 * Consumer that, for any value, makes the presenter's view show progress. The argument is
 * discarded, so it fits subscribe hooks of any stream type.
 */
package app.lesson.start;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RetryConsumer implements Consumer {
    public final LessonStartPresenter presenter;

    public RetryConsumer(LessonStartPresenter lessonStartPresenter) {
        this.presenter = lessonStartPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        LessonStartPresenter lessonStartPresenter = this.presenter;
        // Fails fast with an exception on a null presenter.
        Intrinsics.checkNotNullParameter(lessonStartPresenter, "this$0");
        lessonStartPresenter.getView().showProgress();
    }
}

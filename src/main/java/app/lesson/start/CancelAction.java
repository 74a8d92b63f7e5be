/*
 * Action that hides the presenter's progress indicator when run. It fits any RxJava hook that
 * takes an Action, such as a completion or termination callback.
 */
package app.lesson.start;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class CancelAction implements Action {
    public final LessonStartPresenter presenter;

    public CancelAction(LessonStartPresenter lessonStartPresenter) {
        this.presenter = lessonStartPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        LessonStartPresenter lessonStartPresenter = this.presenter;
        // Throws at once if no presenter was given, before the view is touched.
        Intrinsics.checkNotNullParameter(lessonStartPresenter, "this$0");
        lessonStartPresenter.getView().dismissProgress();
    }
}

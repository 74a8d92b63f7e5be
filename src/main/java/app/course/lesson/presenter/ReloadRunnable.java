/*
 * RxJava Action that hides the lesson view's progress indicator through the navigator when run.
 */
package app.course.lesson.presenter;

import io.reactivex.rxjava3.functions.Action;

public final class ReloadRunnable implements Action {
    public final LessonNavigator presenter;

    public ReloadRunnable(LessonNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.hideProgress();
    }
}

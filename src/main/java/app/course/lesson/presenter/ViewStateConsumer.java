/*
 * Consumer of a Disposable that only calls showProgress on the navigator's view, leaving the
 * Disposable untouched, as a subscribe-time hook.
 */
package app.course.lesson.presenter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ViewStateConsumer implements Consumer<Disposable> {
    public final LessonNavigator presenter;

    public ViewStateConsumer(LessonNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        presenter.view.showProgress();
    }
}

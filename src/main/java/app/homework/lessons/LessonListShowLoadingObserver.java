/*
 * An RxJava Consumer that starts the lesson list's loading state. It posts true to the view
 * model's loading value, whatever object it is given.
 */
package app.homework.lessons;

import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListViewModel;

public final class LessonListShowLoadingObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final HomeworkLessonListViewModel viewModel;

    public LessonListShowLoadingObserver(HomeworkLessonListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        HomeworkLessonListViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(true);
    }
}

/*
 * An RxJava Action that turns the lesson list's loading flag off. Whenever the chain calls it, it
 * posts false to the view model's loading value.
 */
package app.homework.lessons;

import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListViewModel;

public final class LessonListHideLoadingAction implements io.reactivex.rxjava3.functions.Action {
    public final HomeworkLessonListViewModel viewModel;

    public LessonListHideLoadingAction(HomeworkLessonListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        HomeworkLessonListViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(false);
    }
}

package app.homework.lessons;

import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListViewModel;

/**
 * Passes true to the lesson list view model's loading.j for any received value, which is ignored.
 */
public final class LessonListShowLoadingConsumer implements b1.a.i.d.e {
    public final HomeworkLessonListViewModel viewModel;

    public LessonListShowLoadingConsumer(HomeworkLessonListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void c(Object obj) {
        HomeworkLessonListViewModel viewModel = this.viewModel;
        viewModel.loading.j(true);
    }
}

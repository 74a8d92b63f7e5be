/*
 * RxJava consumer that ignores the emitted value and posts true to the view model's loading holder
 * on each call.
 */
package app.writing.training.listeners;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel;

public final class ProgressShowConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final WritingTrainingViewModel viewModel;

    @Override
    public final void accept(Object o) {
        WritingTrainingViewModel viewModel = this.viewModel;
        // Posting reuses the shared Boolean.TRUE instance rather than boxing a new value.
        viewModel.loading.postValue(Boolean.TRUE);
    }

    public ProgressShowConsumer(WritingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * RxJava action that posts false to the view model's loading holder, the opposite of the true
 * posted by ProgressShowConsumer and ProgressVisibleConsumer.
 */
package app.writing.training.listeners;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel;

public final class ProgressHideAction implements io.reactivex.rxjava3.functions.Action {
    public final WritingTrainingViewModel viewModel;

    @Override
    public final void run() {
        WritingTrainingViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public ProgressHideAction(WritingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

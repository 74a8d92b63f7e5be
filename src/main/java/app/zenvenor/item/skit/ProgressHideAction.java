/*
 * Rx action that clears the skit view model's loading flag by posting FALSE to it each time it
 * runs; ProgressShowConsumer posts TRUE to the same flag.
 */
package app.zenvenor.item.skit;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel;

public final class ProgressHideAction implements Action {
    public final ZenveNorTrainingItemSkitViewModel viewModel;

    @Override
    public final void run() {
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public ProgressHideAction(ZenveNorTrainingItemSkitViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * An RxJava Action on the training list view model that pairs with TrainingListShowListener, which
 * sets the same flag to true.
 */
package app.homework.training;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListViewModel;

// Hides the loading state.
public final class TrainingListHideRunnable implements Action {
    public final HomeworkTrainingListViewModel viewModel;

    @Override
    public final void run() {
        // Posting lets this run on any thread, and observers see false afterwards on the main
        // thread.
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public TrainingListHideRunnable(HomeworkTrainingListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

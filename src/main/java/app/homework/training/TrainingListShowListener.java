/*
 * A subscription callback on the training list view model. The Disposable it receives is ignored,
 * and only the loading flag changes.
 */
package app.homework.training;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListViewModel;

// Shows the loading state on subscription.
public final class TrainingListShowListener implements Consumer<Disposable> {
    public final HomeworkTrainingListViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        // Posted rather than set so it works from whatever thread subscribes.
        // TrainingListHideRunnable later resets it to false.
        viewModel.loading.postValue(Boolean.TRUE);
    }

    public TrainingListShowListener(HomeworkTrainingListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

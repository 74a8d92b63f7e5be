/*
 * Rx Action that posts FALSE to the held ToeicScoreViewModel's loading LiveData; unlike the start
 * callback, it leaves emptyViewVisibilityLd unchanged.
 */
package app.score.item.listeners;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class ItemLoadingStopRunnable implements Action {

    public final ToeicScoreViewModel viewModel;

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        // postValue may be called from any thread.
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public ItemLoadingStopRunnable(final ToeicScoreViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

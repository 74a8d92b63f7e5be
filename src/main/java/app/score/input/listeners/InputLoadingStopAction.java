/*
 * Rx Action that posts FALSE to the held view model's loading LiveData, undoing the TRUE the start
 * consumers post.
 */
package app.score.input.listeners;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class InputLoadingStopAction implements Action {

    public final ToeicScoreInputViewModel viewModel;

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        // postValue may be called from any thread; observers get the value on the main thread.
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public InputLoadingStopAction(final ToeicScoreInputViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * Rx Consumer that discards its argument and posts TRUE to the held view model's loading LiveData.
 */
package app.score.input.listeners;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class InputLoadingStartListener implements Consumer {

    public final ToeicScoreInputViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel viewModel = this.viewModel;
        // postValue may be called off the main thread; observers receive the value later on the
        // main thread.
        viewModel.loading.postValue(Boolean.TRUE);
    }

    public InputLoadingStartListener(final ToeicScoreInputViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

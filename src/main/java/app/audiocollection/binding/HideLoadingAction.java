/*
 * Clears the view model's loading flag when run by posting false; posting, unlike a direct set,
 * may be called from a background thread.
 */
package app.audiocollection.binding;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;

public final class HideLoadingAction implements Action {
    public final AudioCollectionViewModel viewModel;

    @Override
    public final void run() {
        // The upcast is needed because loading is declared on BaseLdViewModel.
        BaseLdViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public HideLoadingAction(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

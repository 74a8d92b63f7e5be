/*
 * Posts true to the play view model's loading flag each time a value is accepted and ignores the
 * value, just as ShowLoadingConsumer does for the collection screen.
 */
package app.audiocollection.binding.play;

import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel;

public final class ShowPlayLoadingConsumer implements Consumer {
    public final PlayAudioCollectionViewModel viewModel;

    @Override
    public final void accept(Object disposable) {
        // The upcast is needed because loading is declared on BaseLdViewModel.
        BaseLdViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.TRUE);
    }

    public ShowPlayLoadingConsumer(PlayAudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

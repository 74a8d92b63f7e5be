/*
 * Behaves like ShowLoadingConsumer: each accepted value posts true to the view model's loading
 * flag.
 */
package app.audiocollection.binding;

import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;

public final class ShowLoadingConsumerAlt implements Consumer {
    public final AudioCollectionViewModel viewModel;

    @Override
    public final void accept(Object disposable) {
        BaseLdViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.TRUE);
    }

    public ShowLoadingConsumerAlt(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

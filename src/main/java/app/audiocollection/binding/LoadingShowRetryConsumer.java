/*
 * Subscribe-time consumer that posts true to the view model's loading LiveData.
 */
package app.audiocollection.binding;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches LoadingShowConsumer: it takes the subscription's Disposable and ignores it.
 */
@SuppressWarnings("unused")
public final class LoadingShowRetryConsumer implements Consumer<Disposable> {
    public final AudioCollectionViewModel viewModel;

    public LoadingShowRetryConsumer(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public @Override
    void accept(Disposable it) {
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue lets this run on whatever thread the subscription happens on.
        viewModel.loading.postValue(Boolean.TRUE);
    }
}

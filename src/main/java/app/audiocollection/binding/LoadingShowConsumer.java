/*
 * Posts true to the view model's loading LiveData. BulkDownloadClickListener passes it to
 * doOnSubscribe, and LoadingHideAction clears it again.
 */
package app.audiocollection.binding;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the loading indicator when the chain is subscribed.
 */
public final class LoadingShowConsumer implements Consumer<Disposable> {
    public final AudioCollectionViewModel viewModel;

    public LoadingShowConsumer(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public @Override
    void accept(Disposable it) {
        // Typed as the base view model, because loading is declared there.
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Unlike FirstLoadingConsumer, this posts true on every subscription, with no first-time
        // check.
        viewModel.loading.postValue(Boolean.TRUE);
    }
}

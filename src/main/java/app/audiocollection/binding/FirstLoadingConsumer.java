/*
 * Subscribe-time callback that shows the view model's loading indicator only while its
 * firstLoadingShown flag is still false.
 */
package app.audiocollection.binding;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FirstLoadingConsumer implements Consumer {
    public final AudioCollectionViewModel viewModel;

    public FirstLoadingConsumer(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {

        AudioCollectionViewModel viewModel = this.viewModel;
        Disposable it = (Disposable) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The flag lives on the view model rather than here, so once it is set, every later
        // subscription skips posting true.
        if (!viewModel.firstLoadingShown) {
            viewModel.loading.postValue(Boolean.TRUE);
            viewModel.firstLoadingShown = true;
        }
    }
}

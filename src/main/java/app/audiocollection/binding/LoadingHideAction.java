/*
 * Posts false to the view model's loading LiveData. BulkDownloadClickListener uses it as the
 * doFinally step.
 */
package app.audiocollection.binding;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the loading indicator when the chain finishes.
 */
public final class LoadingHideAction implements Action {
    public final AudioCollectionViewModel viewModel;

    public LoadingHideAction(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public @Override
    void run() {
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue may be called from any thread. Several posts made before the main thread runs
        // collapse to the last value.
        viewModel.loading.postValue(Boolean.FALSE);
    }
}

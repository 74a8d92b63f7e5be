/*
 * Posts false to loading. TrackDownloadClickListener runs it in doFinally after the status check.
 */
package app.audiocollection.binding;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view model whose loading state it clears.
 */
public final class LoadingHideCompletion implements Action {
    public final AudioCollectionViewModel viewModel;

    public LoadingHideCompletion(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public @Override
    void run() {
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Runs after success, error or disposal alike, so loading is cleared on every outcome.
        viewModel.loading.postValue(Boolean.FALSE);
    }
}

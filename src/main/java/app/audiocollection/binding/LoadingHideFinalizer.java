/*
 * Action that clears the view model's loading indicator by posting false to its loading LiveData.
 */
package app.audiocollection.binding;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Behaves exactly like LoadingHideAction: it holds a view model and hides loading.
 */
@SuppressWarnings("unused")
public final class LoadingHideFinalizer implements Action {
    public final AudioCollectionViewModel viewModel;

    public LoadingHideFinalizer(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public @Override
    void run() {
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue hands the change to the main thread, so this may run from any scheduler.
        viewModel.loading.postValue(Boolean.FALSE);
    }
}

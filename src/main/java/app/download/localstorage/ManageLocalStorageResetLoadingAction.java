/*
 * RxJava Action that posts false to the manage-storage view model's loading LiveData when run. Its
 * body matches ManageLocalStorageHideLoadingAction, so either one ends a loading phase started by
 * the consumers that post true.
 */
package app.download.localstorage;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

public final class ManageLocalStorageResetLoadingAction implements Action {

    public final ManageLocalStorageViewModel viewModel;

    public ManageLocalStorageResetLoadingAction(ManageLocalStorageViewModel manageLocalStorageViewModel) {
        this.viewModel = manageLocalStorageViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // postValue lets run be called from a worker thread; observers see false later on the main
        // thread.
        baseLdViewModel.loading.postValue(Boolean.FALSE);
    }
}

/*
 * RxJava Action that posts false to the inherited loading LiveData of the manage-storage view
 * model when run. It is the counterpart of the consumers in this package that post true when given
 * a Disposable.
 */
package app.download.localstorage;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

public final class ManageLocalStorageHideLoadingAction implements Action {

    public final ManageLocalStorageViewModel viewModel;

    public ManageLocalStorageHideLoadingAction(ManageLocalStorageViewModel manageLocalStorageViewModel) {
        this.viewModel = manageLocalStorageViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // postValue is used instead of setValue, so run may be called from any thread. Observers
        // get the value later on the main thread, and several posts before that collapse into the
        // last one.
        baseLdViewModel.loading.postValue(Boolean.FALSE);
    }
}

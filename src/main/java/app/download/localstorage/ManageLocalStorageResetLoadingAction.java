package app.download.localstorage;

import b1.a.i.d.a;

import d1.n.c.j;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

/**
 * Paired with the consumers that pass TRUE.
 */
public final class ManageLocalStorageResetLoadingAction implements a {

    public final ManageLocalStorageViewModel viewModel;

    public ManageLocalStorageResetLoadingAction(ManageLocalStorageViewModel manageLocalStorageViewModel) {
        this.viewModel = manageLocalStorageViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        j.e(baseLdViewModel, "this$0");
        // Ends the loading state by passing FALSE to loading.j, the same as
        // ManageLocalStorageHideLoadingAction.
        baseLdViewModel.loading.j(Boolean.FALSE);
    }
}

package app.download.localstorage;

import b1.a.i.d.a;

import d1.n.c.j;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

/**
 * Passes FALSE to loading.j, matching ManageLocalStorageResetLoadingAction, and undoes the TRUE
 * set by the loading consumers.
 */
public final class ManageLocalStorageHideLoadingAction implements a {

    public final ManageLocalStorageViewModel viewModel;

    public ManageLocalStorageHideLoadingAction(ManageLocalStorageViewModel manageLocalStorageViewModel) {
        this.viewModel = manageLocalStorageViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        j.e(baseLdViewModel, "this$0");
        baseLdViewModel.loading.j(Boolean.FALSE);
    }
}

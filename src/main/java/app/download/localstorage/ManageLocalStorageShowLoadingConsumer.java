package app.download.localstorage;

import b1.a.i.c.c;

import b1.a.i.d.e;

import d1.n.c.j;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

/**
 * The received disposable is not used.
 */
public final class ManageLocalStorageShowLoadingConsumer implements e {

    public final ManageLocalStorageViewModel viewModel;

    public ManageLocalStorageShowLoadingConsumer(ManageLocalStorageViewModel manageLocalStorageViewModel) {
        this.viewModel = manageLocalStorageViewModel;
    }

    @Override
    public final void c(Object obj) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        c disposable = (c) obj;
        j.e(baseLdViewModel, "this$0");
        // Marks loading as TRUE through loading.j. ManageLocalStorageHideLoadingAction or
        // ManageLocalStorageResetLoadingAction later passes FALSE.
        baseLdViewModel.loading.j(Boolean.TRUE);
    }
}

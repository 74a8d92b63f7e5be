package app.download.localstorage;

import b1.a.i.c.c;

import b1.a.i.d.e;

import d1.n.c.j;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

/**
 * Same effect as ManageLocalStorageShowLoadingConsumer; the disposable is not used.
 */
public final class ManageLocalStorageLoadingConsumer implements e {

    public final ManageLocalStorageViewModel viewModel;

    public ManageLocalStorageLoadingConsumer(ManageLocalStorageViewModel manageLocalStorageViewModel) {
        this.viewModel = manageLocalStorageViewModel;
    }

    @Override
    public final void c(Object obj) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        c disposable = (c) obj;
        j.e(baseLdViewModel, "this$0");
        // Passes TRUE to loading.j; one of the FALSE actions must follow, or the loading state
        // stays on.
        baseLdViewModel.loading.j(Boolean.TRUE);
    }
}

package app.download.localstorage;

import app.storage.usage.StorageUsage;

import d1.n.c.j;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

import y0.r.o;
import y0.r.r;

/**
 * Reruns updateDeleteEnabled when storage usage changes.
 */
public final class ManageLocalStorageRefreshObserver implements r {

    public final ManageLocalStorageViewModel viewModel;
    public final o liveData;

    public ManageLocalStorageRefreshObserver(ManageLocalStorageViewModel manageLocalStorageViewModel, o observableObject) {
        this.viewModel = manageLocalStorageViewModel;
        this.liveData = observableObject;
    }

    @Override
    public final void d(Object obj) {
        ManageLocalStorageViewModel manageLocalStorageViewModel = this.viewModel;
        o observableObject = this.liveData;
        StorageUsage observableObject2 = (StorageUsage) obj;
        j.e(manageLocalStorageViewModel, "this$0");
        j.e(observableObject, "$this_apply");
        // The StorageUsage value itself is ignored. Item and usage changes both go through the
        // same updateDeleteEnabled call on one observed object.
        ManageLocalStorageViewModel.updateDeleteEnabled(manageLocalStorageViewModel, observableObject);
    }
}

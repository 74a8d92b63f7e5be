package app.download.localstorage;

import java.util.List;

import d1.n.c.j;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

import y0.r.o;
import y0.r.r;

/**
 * Reruns the delete-enabled check whenever the item list changes.
 */
public final class ManageLocalStorageItemsObserver implements r {

    public final ManageLocalStorageViewModel viewModel;
    public final o liveData;

    public ManageLocalStorageItemsObserver(ManageLocalStorageViewModel manageLocalStorageViewModel, o observableObject) {
        this.viewModel = manageLocalStorageViewModel;
        this.liveData = observableObject;
    }

    @Override
    public final void d(Object obj) {
        ManageLocalStorageViewModel manageLocalStorageViewModel = this.viewModel;
        o observableObject = this.liveData;
        List observableObject2 = (List) obj;
        j.e(manageLocalStorageViewModel, "this$0");
        j.e(observableObject, "$this_apply");
        // The emitted list is not passed on, so updateDeleteEnabled works only from the view model
        // and the observed object.
        ManageLocalStorageViewModel.updateDeleteEnabled(manageLocalStorageViewModel, observableObject);
    }
}

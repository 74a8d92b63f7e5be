/*
 * Observer for a list source of the manage-storage mediator. On each new list it asks the view
 * model to recompute the delete-enabled state for that mediator. The list contents are not read;
 * the change only triggers the recomputation.
 */
package app.download.localstorage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ManageLocalStorageItemsObserver implements Observer {

    public final ManageLocalStorageViewModel viewModel;
    public final MediatorLiveData liveData;

    public ManageLocalStorageItemsObserver(ManageLocalStorageViewModel manageLocalStorageViewModel, MediatorLiveData observableObject) {
        this.viewModel = manageLocalStorageViewModel;
        this.liveData = observableObject;
    }

    @Override
    public final void onChanged(Object obj) {
        ManageLocalStorageViewModel manageLocalStorageViewModel = this.viewModel;
        MediatorLiveData observableObject = this.liveData;
        List observableObject2 = (List) obj;
        Intrinsics.checkNotNullParameter(manageLocalStorageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(observableObject, "$this_apply");
        // The delivered list is not passed on. updateDeleteEnabled gets only the view model and
        // the mediator to write into, so the result depends on view-model state, not on obj.
        ManageLocalStorageViewModel.updateDeleteEnabled(manageLocalStorageViewModel, observableObject);
    }
}

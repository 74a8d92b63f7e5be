/*
 * Observer for the storage-usage source of the manage-storage mediator. Each StorageUsage update
 * triggers the view model's delete-enabled recomputation for the mediator.
 * ManageLocalStorageItemsObserver makes the same call for list updates, so a change in either
 * input refreshes the state.
 */
package app.download.localstorage;

import app.storage.usage.StorageUsage;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ManageLocalStorageRefreshObserver implements Observer {

    public final ManageLocalStorageViewModel viewModel;
    public final MediatorLiveData liveData;

    public ManageLocalStorageRefreshObserver(ManageLocalStorageViewModel manageLocalStorageViewModel, MediatorLiveData observableObject) {
        this.viewModel = manageLocalStorageViewModel;
        this.liveData = observableObject;
    }

    @Override
    public final void onChanged(Object obj) {
        ManageLocalStorageViewModel manageLocalStorageViewModel = this.viewModel;
        MediatorLiveData observableObject = this.liveData;
        // The usage value is cast but not forwarded. A non-StorageUsage value throws
        // ClassCastException here, before the recomputation runs.
        StorageUsage observableObject2 = (StorageUsage) obj;
        Intrinsics.checkNotNullParameter(manageLocalStorageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(observableObject, "$this_apply");
        // This is the same entry point used for item-list changes, so the mediator's value is
        // recomputed from view-model state whichever source fired.
        ManageLocalStorageViewModel.updateDeleteEnabled(manageLocalStorageViewModel, observableObject);
    }
}

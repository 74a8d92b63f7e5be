/*
 * Click handler for the manage-local-storage screen. It ignores the clicked view and emits a
 * parameterless clickEvent on the fragment's view model, leaving the reaction to whatever observes
 * that event.
 */
package app.download.localstorage;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageFragment;

public final class ManageLocalStorageClickListener implements View.OnClickListener {

    public final ManageLocalStorageFragment fragment;

    public ManageLocalStorageClickListener(ManageLocalStorageFragment manageLocalStorageFragment) {
        this.fragment = manageLocalStorageFragment;
    }

    @Override
    public final void onClick(View view) {
        ManageLocalStorageFragment manageLocalStorageFragment = this.fragment;
        int i = ManageLocalStorageFragment.initMarker;
        Intrinsics.checkNotNullParameter(manageLocalStorageFragment, "this$0");
        // The view model is looked up on each click rather than stored, so the listener holds only
        // the fragment.
        manageLocalStorageFragment.getViewModel().clickEvent.emit();
    }
}

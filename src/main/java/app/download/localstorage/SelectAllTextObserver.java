/*
 * Chooses the label for the select-all control. On each change it reads the view model's current
 * storage item list and checks whether every selectable item is checked. It then writes a string
 * resource id into the paired MediatorLiveData: the unselect-all text when all are checked, the
 * select-all text otherwise. ManageLocalStorageSelectAllListener uses the same test to choose its
 * branch, so the label names the action a click will take.
 */
package app.download.localstorage;

import java.util.ArrayList;
import java.util.List;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;
import jp.studysapurienglish.everyday.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SelectAllTextObserver implements Observer {

    public final ManageLocalStorageViewModel viewModel;
    public final MediatorLiveData liveData;

    public SelectAllTextObserver(ManageLocalStorageViewModel manageLocalStorageViewModel, MediatorLiveData observableObject) {
        this.viewModel = manageLocalStorageViewModel;
        this.liveData = observableObject;
    }

    @Override
    public final void onChanged(Object obj) {
        ManageLocalStorageViewModel manageLocalStorageViewModel = this.viewModel;
        MutableLiveData observableObject = this.liveData;
        // The delivered list is cast, but the test reads the view model's list instead, so the
        // result follows whatever getStorageItems holds when this runs.
        List<LocalStorageItem> observableObject2 = (List) obj;
        Intrinsics.checkNotNullParameter(manageLocalStorageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(observableObject, "$this_apply");
        List<LocalStorageItem> items = manageLocalStorageViewModel.getStorageItems().getValue();
        List<LocalStorageItem.SelectableItem> selectableItems;
        // With no list yet, selectableItems stays null, and the test below treats that as not all
        // checked.
        if (items == null) {
            selectableItems = null;
        } else {
            selectableItems = new ArrayList<>();
            for (LocalStorageItem item : items) {
                if (item instanceof LocalStorageItem.SelectableItem) {
                    selectableItems.add((LocalStorageItem.SelectableItem) item);
                }
            }
        }
        // true when every selectable item is checked
        boolean z = false;
        // An empty selectable list keeps z true, so with no selectable rows the unselect-all text
        // is shown; a null list keeps z false. Example: for two checked rows and one unchecked
        // row, the loop breaks at the third row, z is false, and the select-all text is chosen.
        if (selectableItems != null) {
            z = true;
            for (LocalStorageItem.SelectableItem selectableItem : selectableItems) {
                if (!selectableItem.isChecked()) {
                    z = false;
                    break;
                }
            }
        }
        // The mediator carries an Integer resource id, not the resolved text.
        observableObject.setValue(z ? Integer.valueOf(R.string.manage_local_storage__un_all_select) : Integer.valueOf(R.string.manage_local_storage__all_select));
    }
}

package app.download.localstorage;

import java.util.ArrayList;
import java.util.List;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;
import jp.studysapurienglish.everyday.R;

import d1.n.c.j;

import y0.r.o;
import y0.r.q;
import y0.r.r;

/**
 * Chooses the select-all label from the current check state.
 */
public final class SelectAllTextObserver implements r {

    public final ManageLocalStorageViewModel viewModel;
    public final o liveData;

    public SelectAllTextObserver(ManageLocalStorageViewModel manageLocalStorageViewModel, o observableObject) {
        this.viewModel = manageLocalStorageViewModel;
        this.liveData = observableObject;
    }

    @Override
    public final void d(Object obj) {
        ManageLocalStorageViewModel manageLocalStorageViewModel = this.viewModel;
        q observableObject = this.liveData;
        List<LocalStorageItem> observableObject2 = (List) obj;
        j.e(manageLocalStorageViewModel, "this$0");
        j.e(observableObject, "$this_apply");
        // Reads viewModel.items again rather than using the emitted list.
        List<LocalStorageItem> items = (List<LocalStorageItem>) manageLocalStorageViewModel.items.d();
        List<LocalStorageItem.SelectableItem> selectableItems;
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
        // A null items value keeps z false and shows the select-all label. An empty selectable
        // list makes z true and shows un-all-select. This must match
        // ManageLocalStorageSelectAllListener so the label names what the next click does.
        if (selectableItems != null) {
            z = true;
            for (LocalStorageItem.SelectableItem selectableItem : selectableItems) {
                if (!selectableItem.isChecked()) {
                    z = false;
                    break;
                }
            }
        }
        observableObject.l(z ? Integer.valueOf(R.string.manage_local_storage__un_all_select) : Integer.valueOf(R.string.manage_local_storage__all_select));
    }
}

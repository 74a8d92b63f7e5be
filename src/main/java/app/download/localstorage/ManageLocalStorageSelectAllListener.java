/*
 * Toggles the check state of every selectable row on the manage-storage screen. On click it reads
 * the view model's storage item list and decides whether all selectable items are already checked.
 * It then rebuilds the whole list, copying each content item with checked set to false in that
 * case and true otherwise. DeleteCautionItem rows are kept as they are, and the new list replaces
 * the old one in the same MutableLiveData. The all-checked test is the one SelectAllTextObserver
 * uses to pick its label.
 */
package app.download.localstorage;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageFragment;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class ManageLocalStorageSelectAllListener implements View.OnClickListener {

    public final ManageLocalStorageFragment fragment;

    public ManageLocalStorageSelectAllListener(ManageLocalStorageFragment manageLocalStorageFragment) {
        this.fragment = manageLocalStorageFragment;
    }

    @Override
    public final void onClick(View view) {
        ManageLocalStorageFragment manageLocalStorageFragment = this.fragment;
        int i = ManageLocalStorageFragment.initMarker;
        Intrinsics.checkNotNullParameter(manageLocalStorageFragment, "this$0");
        // The view model is fetched from the fragment at click time. Both reads and the final
        // write go through its getStorageItems LiveData.
        ManageLocalStorageViewModel viewModel = manageLocalStorageFragment.getViewModel();
        List<LocalStorageItem> list = null;
        List<LocalStorageItem> items = viewModel.getStorageItems().getValue();
        List<LocalStorageItem.SelectableItem> selectableItems;
        // With no list yet, selectableItems stays null, and the next step treats that as not all
        // checked.
        if (items == null) {
            selectableItems = null;
        } else {
            selectableItems = new ArrayList<>();
            for (LocalStorageItem item : items) {
                // Only SelectableItem rows take part in the all-checked test; rows of any other
                // kind are skipped here but still copied below.
                if (item instanceof LocalStorageItem.SelectableItem) {
                    selectableItems.add((LocalStorageItem.SelectableItem) item);
                }
            }
        }
        // 1 when every selectable item is already checked: then all get unchecked, otherwise all get checked
        int i2 = 0;
        // An empty selectable list leaves i2 at 1, so with no selectable rows the click takes the
        // uncheck branch. A null list leaves i2 at 0 and takes the check branch, which then writes
        // null back.
        if (selectableItems != null) {
            i2 = 1;
            // Example: for rows checked, checked, unchecked, the loop breaks at the third row with
            // i2 = 0, so every row is checked. For three checked rows i2 stays 1 and every row is
            // unchecked.
            for (LocalStorageItem.SelectableItem selectableItem : selectableItems) {
                if (!selectableItem.isChecked()) {
                    i2 = 0;
                    break;
                }
            }
        }
        // The value is read again from the LiveData rather than reusing items, so the rebuild
        // starts from the value current at this point.
        MutableLiveData observableValue = viewModel.getStorageItems();
        if (i2 != 0) {
            List<LocalStorageItem> d = (List<LocalStorageItem>) observableValue.getValue();
            if (d != null) {
                // The capacity is the source size, or 10 for a non-Collection, as
                // collectionSizeOrDefault returns. The result holds one element per source
                // element, in the same order.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(d, 10));
                for (LocalStorageItem localStorageItem : d) {
                    if (localStorageItem instanceof LocalStorageItem.LocalCurriculumContentItem) {
                        // Each content kind is copied with its own fields kept and checked set to
                        // false. The curriculum copy also carries the name; the review and
                        // NormeMex copies take no name. The source item itself is not modified.
                        localStorageItem = ((LocalStorageItem.LocalCurriculumContentItem) localStorageItem).copy(((LocalStorageItem.LocalCurriculumContentItem) localStorageItem).getId(), ((LocalStorageItem.LocalCurriculumContentItem) localStorageItem).getName(), ((LocalStorageItem.LocalCurriculumContentItem) localStorageItem).getSize(), false, ((LocalStorageItem.LocalCurriculumContentItem) localStorageItem).getStorage());
                    } else if (localStorageItem instanceof LocalStorageItem.LocalReviewContentsItem) {
                        localStorageItem = ((LocalStorageItem.LocalReviewContentsItem) localStorageItem).copy(((LocalStorageItem.LocalReviewContentsItem) localStorageItem).getId(), ((LocalStorageItem.LocalReviewContentsItem) localStorageItem).getSize(), false, ((LocalStorageItem.LocalReviewContentsItem) localStorageItem).getStorage());
                    } else if (localStorageItem instanceof LocalStorageItem.LocalNormeMexContentsItem) {
                        localStorageItem = ((LocalStorageItem.LocalNormeMexContentsItem) localStorageItem).copy(((LocalStorageItem.LocalNormeMexContentsItem) localStorageItem).getId(), ((LocalStorageItem.LocalNormeMexContentsItem) localStorageItem).getSize(), false, ((LocalStorageItem.LocalNormeMexContentsItem) localStorageItem).getStorage());
                    } else if (!(localStorageItem instanceof LocalStorageItem.DeleteCautionItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The possibly replaced item is added, so the list keeps every row, including
                    // caution rows.
                    list.add(localStorageItem);
                }
            }
        } else {
            List<LocalStorageItem> d2 = (List<LocalStorageItem>) observableValue.getValue();
            if (d2 != null) {
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(d2, 10));
                for (LocalStorageItem localStorageItem2 : d2) {
                    if (localStorageItem2 instanceof LocalStorageItem.LocalCurriculumContentItem) {
                        // Same mapping as the uncheck branch but with checked set to true. Items
                        // that are already checked are copied too, so every content row becomes a
                        // fresh object.
                        localStorageItem2 = ((LocalStorageItem.LocalCurriculumContentItem) localStorageItem2).copy(((LocalStorageItem.LocalCurriculumContentItem) localStorageItem2).getId(), ((LocalStorageItem.LocalCurriculumContentItem) localStorageItem2).getName(), ((LocalStorageItem.LocalCurriculumContentItem) localStorageItem2).getSize(), true, ((LocalStorageItem.LocalCurriculumContentItem) localStorageItem2).getStorage());
                    } else if (localStorageItem2 instanceof LocalStorageItem.LocalReviewContentsItem) {
                        localStorageItem2 = ((LocalStorageItem.LocalReviewContentsItem) localStorageItem2).copy(((LocalStorageItem.LocalReviewContentsItem) localStorageItem2).getId(), ((LocalStorageItem.LocalReviewContentsItem) localStorageItem2).getSize(), true, ((LocalStorageItem.LocalReviewContentsItem) localStorageItem2).getStorage());
                    } else if (localStorageItem2 instanceof LocalStorageItem.LocalNormeMexContentsItem) {
                        localStorageItem2 = ((LocalStorageItem.LocalNormeMexContentsItem) localStorageItem2).copy(((LocalStorageItem.LocalNormeMexContentsItem) localStorageItem2).getId(), ((LocalStorageItem.LocalNormeMexContentsItem) localStorageItem2).getSize(), true, ((LocalStorageItem.LocalNormeMexContentsItem) localStorageItem2).getStorage());
                    } else if (!(localStorageItem2 instanceof LocalStorageItem.DeleteCautionItem)) {
                        // The same rule applies as in the uncheck branch: an unknown subtype
                        // throws before the list is written.
                        throw new NoWhenBranchMatchedException();
                    }
                    list.add(localStorageItem2);
                }
            }
        }
        // A new list instance is set rather than the old one being mutated, so observers see a
        // changed value. setValue requires the main thread, where click handlers run.
        observableValue.setValue(list);
    }
}

/*
 * Shows the selected category name from the menu view model in titleText. setModel sets bit 2, a
 * change of the observed LiveData sets bit 1 and invalidateAll sets bit 4. executeBindings
 * snapshots and clears the bits under the lock and, if any of the three is set, re-reads the
 * LiveData and writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuViewModel;
import jp.studysapurienglish.everyday.R;

public class FragmentCategoryMenuBindingImpl extends CategoryMenuBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
      // Only the change category button is found by id, into slot 2; slots 0 and 1 are the root
      // RelativeLayout and the title, three slots in all.
      sViewsWithIds.put(R.id.change_category_button, 2);
  }

  public FragmentCategoryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentCategoryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields: the LiveData registered as local field 0.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    container.setTag(null);
    titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setModel(CategoryMenuViewModel model) {
     this.mModel = model;
    synchronized(this) {
        dirtyFlags |= 2L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    CategoryMenuViewModel model = this.mModel;
    long modelDirty = dirtyFlags & 7L;
    String selectedCategoryName = null;
    if (modelDirty != 0L) {
        LiveData selectedCategoryNameLd;
        if (model != null) {
            selectedCategoryNameLd = model.selectedCategoryNameLd;
        } else {
            selectedCategoryNameLd = null;
        }
        // Registering on each pass moves the observer to the current model's LiveData; a null
        // model leaves nothing observed and the title null.
        updateLiveDataRegistration(0, selectedCategoryNameLd);
        if (selectedCategoryNameLd != null) {
            selectedCategoryName = (String) selectedCategoryNameLd.getValue();
        }
    }
    if (modelDirty != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, selectedCategoryName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean isChanged = false;
    // Only local field 0 exists; fieldId 0 marks bit 1 and returns true, while other ids report no
    // change.
    if (localFieldId != 0) {
        return false;
    }
    androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 1L;
            isChanged = true;
        }
    }
    return isChanged;
  }
}

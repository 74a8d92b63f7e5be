/*
 * Binds a category confirmation dialog to its view model, showing two LiveData strings in its
 * title and message views. Setting a model, a LiveData value change reported through
 * onFieldChange, or invalidateAll each sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The bits are 1 for the name LiveData, 2 for the title LiveData, 4 for the model
 * and 8 for everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryViewModel;
import jp.studysapurienglish.everyday.R;

public class DialogConfirmSelectCategoryBindingImpl extends ConfirmSelectCategoryBinding {
  /**
   * The four views with ids go to binding slots 3 to 6; slots 0 to 2 are the root and the two
   * bound text views, seven slots in all.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
      sViewsWithIds.put(R.id.close_button, 3);
      sViewsWithIds.put(R.id.category_icon_image_view, 4);
      sViewsWithIds.put(R.id.cancel_button, 5);
      sViewsWithIds.put(R.id.select_button, 6);
  }

  public DialogConfirmSelectCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogConfirmSelectCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order decides each cast, and 2 is the number of observed LiveData fields; tagging root
    // with this binding lets the binding be found from its root view.
    super(bindingComponent, root, 2, (Button) bindings[6], (ImageView) bindings[4], (ImageButton) bindings[3],
        (TextView) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[2], (Button) bindings[5]);
    titleText.setTag(null);
    frameContainer.setTag(null);
    messageText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setModel(ConfirmSelectCategoryViewModel model) {
     this.mModel = model;
    synchronized(this) {
        dirtyFlags |= 4L;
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
    ConfirmSelectCategoryViewModel model = this.mModel;
    String value = null;
    String categoryTitle;
    if ((0xfL & dirtyFlags) != 0L) {
        String categoryName;
        // 0xd is bits 1, 4 and 8, so the name is re-read only when its LiveData, the model or
        // everything changed; a null model gives null text.
        if ((dirtyFlags & 0xdL) != 0L) {
            LiveData<String> categoryNameLd;
            if (model != null) {
                categoryNameLd = model.categoryNameLd;
            } else {
                categoryNameLd = null;
            }
            // Re-points local field 0 at the current model's LiveData so its later changes reach
            // onFieldChange; passing null drops the old observer.
            updateLiveDataRegistration(0, categoryNameLd);
            if (categoryNameLd != null) {
                categoryName = categoryNameLd.getValue();
            } else {
                categoryName = null;
            }
        } else {
            categoryName = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            LiveData<String> categoryTitleLd;
            if (model != null) {
                categoryTitleLd = model.categoryTitleLd;
            } else {
                categoryTitleLd = null;
            }
            updateLiveDataRegistration(1, categoryTitleLd);
            if (categoryTitleLd != null) {
                value = categoryTitleLd.getValue();
            }
        }
        // value held the title, so after these two moves titleText gets the name and messageText
        // the title. Example: only bit 2 set reads just the title, leaves value null and, since
        // 0xd misses bit 2, leaves titleText untouched.
        categoryTitle = value;
        value = categoryName;
    } else {
        categoryTitle = null;
    }
    if ((0xdL & dirtyFlags) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, value);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, categoryTitle);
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
        dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean isChanged = false;
    // Local field 0 sets bit 1 and local field 1 sets bit 2; only fieldId 0 counts as a change,
    // and anything else returns false.
    if (localFieldId != 0) {
        if (localFieldId != 1) {
            return false;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
                isChanged = true;
            }
        }
        return isChanged;
    }
    LiveData data = (LiveData) object;
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 1L;
            isChanged = true;
        }
    }
    return isChanged;
  }
}

/*
 * Drives the visibility of the root FrameLayout from a single LiveData on the material view model.
 * setViewModel sets bit 2, a change to the LiveData sets bit 1 through onFieldChange, and
 * invalidateAll sets bit 4. executeBindings takes the flags under the lock and refreshes whenever
 * any of the three bits is set.
 */
package app.unrelated.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.native_camp.ui.material.AlnoTraMaterialViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class AlnoTraMaterialBindingImpl extends AlnoTraMaterialBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView0;

  static {
    // All four non-root slots are filled by id, so slots 1 to 4 match the casts in the
    // constructor.
    sViewsWithIds.put(R.id.material_container, 1);
    sViewsWithIds.put(R.id.icon_view, 2);
    sViewsWithIds.put(R.id.material_name_text_view, 3);
    sViewsWithIds.put(R.id.sub_text_view, 4);
  }

  @Override
  public void setViewModel(AlnoTraMaterialViewModel viewModel) {
    this.materialViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(27);
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, the visibility LiveData, is ever registered, so any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData liveData = (MutableLiveData) object;
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  public AlnoTraMaterialBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AlnoTraMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed slots, matching the single updateLiveDataRegistration call.
    super(bindingComponent, root, 1, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AlnoTraMaterialViewModel viewModel = this.materialViewModel;
    // Mask 7 covers all three bits; for example, setViewModel leaves 2, and 2 & 7 = 2, so the
    // LiveData is fetched again.
    long visibilityFlags = dirtyFlags & 7L;
    int visibility = 0;
    if (visibilityFlags != 0L) {
      LiveData visibilityLiveData = null;
      if (viewModel != null) {
        visibilityLiveData = viewModel.getVisibility();
      }
      // Re-registers slot 0 on the current LiveData, so a replaced view model stops feeding the
      // old one.
      this.updateLiveDataRegistration(0, visibilityLiveData);
      // Falls back to 0 (View.VISIBLE) when the view model, the LiveData or its value is null.
      visibility = ViewDataBinding.safeUnbox(visibilityLiveData != null ? (Integer) visibilityLiveData.getValue() : null);
    }

    if (visibilityFlags != 0L) {
      this.mboundView0.setVisibility(visibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 lies inside mask 7, so the first pass after construction always applies the
      // visibility.
      this.mDirtyFlags = 4L;
    }
    this.requestRebind();
  }
}

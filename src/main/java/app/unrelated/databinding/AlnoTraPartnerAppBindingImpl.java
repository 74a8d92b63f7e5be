/*
 * Binds the partner app view model's button text resource and button visibility LiveData to the
 * views. The text resource LiveData (bit 1) goes to titleTextView, and the visibility LiveData
 * (bit 2) goes to the root LinearLayout; bit 4 marks a new view model and bit 8 a full
 * invalidation. Callbacks and setters only set bits under the lock, and executeBindings reads and
 * clears them, then updates just the views whose masks match.
 */
package app.unrelated.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;

import jp.prideno.ecp.android.native_camp.ui.partnerApp.AlnoTraPartnerAppViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class AlnoTraPartnerAppBindingImpl extends AlnoTraPartnerAppBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;

  static {
    // Slot 1 has no id entry; it is filled from the tagged view and passed on as titleTextView.
    sViewsWithIds.put(R.id.icon_image_view, 2);
    sViewsWithIds.put(R.id.title_text_view, 3);
    sViewsWithIds.put(R.id.description_text_view, 4);
  }

  @Override
  public void setViewModel(AlnoTraPartnerAppViewModel viewModel) {
    this.partnerAppViewModel = viewModel;
    synchronized (this) {
      // Bit 4 lies in both masks 13 and 14, so a new view model refreshes the text and the
      // visibility together.
      this.mDirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(27);
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      case 0: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2L;
            changed = true;
          }
        }
        return changed;
      }
      default:
        return false;
    }
  }

  public AlnoTraPartnerAppBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AlnoTraPartnerAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[4], (TextView) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[3]);
    this.titleTextView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Ensures the first executeBindings runs with bit 8 set and so applies both values.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AlnoTraPartnerAppViewModel viewModel = this.partnerAppViewModel;
    int textResource = 0;
    int visibility = 0;
    // Mask 15 is every bit; for example, a visibility-only change gives 2, where 2 & 13 = 0 skips
    // the text and 2 & 14 = 2 refreshes the visibility.
    if ((dirtyFlags & 15L) != 0L) {
      if ((dirtyFlags & 13L) != 0L) {
        LiveData textLiveData = null;
        if (viewModel != null) {
          textLiveData = viewModel.getButtonTextRes();
        }
        // Points the slot 0 observer at the current LiveData, replacing any earlier one.
        this.updateLiveDataRegistration(0, textLiveData);
        // A null view model, LiveData or value yields 0 through safeUnbox.
        textResource = ViewDataBinding.safeUnbox(textLiveData != null ? (Integer) textLiveData.getValue() : null);
      }

      if ((dirtyFlags & 14L) != 0L) {
        LiveData visibilityLiveData = null;
        if (viewModel != null) {
          visibilityLiveData = viewModel.getButtonVisibility();
        }
        this.updateLiveDataRegistration(1, visibilityLiveData);
        visibility = ViewDataBinding.safeUnbox(visibilityLiveData != null ? (Integer) visibilityLiveData.getValue() : null);
      }
    }

    if ((dirtyFlags & 13L) != 0L) {
      this.titleTextView.setText(textResource);
    }

    if ((dirtyFlags & 14L) != 0L) {
      // Visibility 0 is View.VISIBLE, so the root stays shown without a value.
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
      // Replaces all pending bits with 8, which both masks include.
      this.mDirtyFlags = 8L;
    }
    this.requestRebind();
  }
}

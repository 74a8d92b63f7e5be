/*
 * Connects a banner view model to its views through the bit set in mDirtyFlags. setViewModel and
 * the LiveData change callbacks set bits, and executeBindings later reads and clears them,
 * re-reading only the LiveData whose bits are set. The message LiveData sets the text resource of
 * letsTextView, and the visibility LiveData sets the visibility of the root FrameLayout. Bit 1
 * tracks the message, bit 2 the visibility, bit 4 the view model and bit 8 a full invalidation,
 * and every access to the flags is synchronized on the binding.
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

import jp.prideno.ecp.android.native_camp.ui.benner.AlnoTraBannerViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class AlnoTraBannerBindingImpl extends AlnoTraBannerBinding {
  /**
   * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, and slot 1
   * has no entry here, so it comes from the layout's tagged view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 8.
   */
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.banner_container, 2);
    sViewsWithIds.put(R.id.icon_image_view, 3);
    sViewsWithIds.put(R.id.lets_text_view, 4);
  }

  @Override
  public void setViewModel(AlnoTraBannerViewModel viewModel) {
    this.bannerViewModel = viewModel;
    synchronized (this) {
      // Bit 4 is in both masks used by executeBindings (13 and 14), so a new view model causes
      // both LiveData to be fetched and registered again.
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

  public AlnoTraBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root FrameLayout plus the four views passed on to the base constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AlnoTraBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the binding tag once the view has been mapped into its slot.
    this.mboundView0.setTag(null);
    this.letsTextView.setTag(null);
    // Stores this binding on the root so that later lookups for the same view return it.
    root.setTag(R.id.dataBinding, this);
    // Makes sure the first executeBindings applies both values, even before any view model is set.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Taking and clearing the flags under the lock means a change that arrives while binding
      // sets fresh bits and gets another pass.
      this.mDirtyFlags = 0L;
    }
    AlnoTraBannerViewModel viewModel = this.bannerViewModel;
    int visibility = 0;
    int textResource = 0;
    // Example: if only the message changes, the flags are 1; 1 & 13 = 1, so the text is re-read,
    // and 1 & 14 = 0, so the visibility is skipped.
    if ((dirtyFlags & 15L) != 0L) {
      if ((dirtyFlags & 13L) != 0L) {
        LiveData textLiveData = null;
        if (viewModel != null) {
          textLiveData = viewModel.getBannerMessage();
        }
        // Moves the slot 0 observer to the current LiveData and drops any earlier one; with a null
        // view model, nothing is observed in this slot.
        this.updateLiveDataRegistration(0, textLiveData);
        // safeUnbox turns a null view model, a null LiveData or a null value into 0.
        textResource = ViewDataBinding.safeUnbox(textLiveData != null ? (Integer) textLiveData.getValue() : null);
      }

      if ((dirtyFlags & 14L) != 0L) {
        LiveData visibilityLiveData = null;
        if (viewModel != null) {
          visibilityLiveData = viewModel.getBannerVisibility();
        }
        this.updateLiveDataRegistration(1, visibilityLiveData);
        visibility = ViewDataBinding.safeUnbox(visibilityLiveData != null ? (Integer) visibilityLiveData.getValue() : null);
      }
    }

    if ((dirtyFlags & 14L) != 0L) {
      // Visibility 0 equals View.VISIBLE, so a missing value leaves the banner shown.
      this.mboundView0.setVisibility(visibility);
    }

    if ((dirtyFlags & 13L) != 0L) {
      this.letsTextView.setText(textResource);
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
      // Assigned rather than OR-ed; 8 falls in both masks, so the next pass refreshes everything.
      this.mDirtyFlags = 8L;
    }
    this.requestRebind();
  }
}

/*
 * Binds six LiveData from the view model to views in the learning method layout. Each LiveData has
 * its own bit in mDirtyFlags (1, 2, 4, 8, 16, 32 for local slots 0 to 5), the view model has bit
 * 64 and a full invalidation has bit 128. Setters and onFieldChange only set bits under the lock;
 * executeBindings takes and clears them, re-reads each LiveData whose mask matches and applies the
 * values to the description text, icon image, movie and placeholder visibility, and the
 * backgrounds of the root and of the tagged view in slot 1.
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

import jp.prideno.ecp.android.movie.ui.MovieView;
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class AlteDorBindingImpl extends AlteDorBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  /**
   * The root ConstraintLayout from slot 0, whose background resource follows the background color
   * LiveData.
   */
  public final ConstraintLayout rootLayout;
  /**
   * The tagged view in slot 1, whose background resource follows the background drawable LiveData.
   */
  public final View mboundView1;

  static {
    // Slots 1 to 5 have no id entries and come from the layout's tagged views; they are the ones
    // whose tags the constructor clears.
    sViewsWithIds.put(R.id.method_text_view, 6);
    sViewsWithIds.put(R.id.description_text_view, 7);
    sViewsWithIds.put(R.id.movie_placeholder_image_view, 8);
    sViewsWithIds.put(R.id.close_button, 9);
    sViewsWithIds.put(R.id.lets_start_button, 10);
    sViewsWithIds.put(R.id.movie_view, 11);
    sViewsWithIds.put(R.id.close_movie_button, 12);
  }

  @Override
  public void setViewModel(AlteDorViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 64 is in every per-LiveData mask (193 to 224), so a new view model re-reads and
      // re-registers all six LiveData.
      this.mDirtyFlags |= 64L;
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
      case 2: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      case 3: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 8L;
            changed = true;
          }
        }
        return changed;
      }
      case 4: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 16L;
            changed = true;
          }
        }
        return changed;
      }
      case 5: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 32L;
            changed = true;
          }
        }
        return changed;
      }
      default:
        return false;
    }
  }

  public AlteDorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root, five tagged views and seven views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private AlteDorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of observed slots, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 6, (ImageView) bindings[9], (ImageView) bindings[12], (TextView) bindings[2], (TextView) bindings[7], (Button) bindings[10], (FrameLayout) bindings[4], (TextView) bindings[6], (FrameLayout) bindings[5], (ImageView) bindings[8], (MovieView) bindings[11], (ImageView) bindings[3]);
    this.descriptionTextView.setTag(null);
    this.movieLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.placeholderLayout.setTag(null);
    this.iconImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 128 so the first executeBindings applies all six values.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Snapshot and clear under the lock; a change during binding sets new bits and triggers
      // another pass.
      this.mDirtyFlags = 0L;
    }
    AlteDorViewModel viewModel = this.viewModel;
    int iconResource = 0;
    int textResource = 0;
    int movieVisibility = 0;
    int viewBackgroundResource = 0;
    int placeholderVisibility = 0;
    int rootBackgroundResource = 0;
    // Mask 255 covers all eight bits; each inner mask is one LiveData bit plus 64 and 128, for
    // example 193 = 1 + 64 + 128 for the icon.
    if ((dirtyFlags & 255L) != 0L) {
      // Example: an icon change alone gives 1; 1 & 193 = 1 refreshes the icon, while 1 & 194 = 0
      // and the other masks skip every other LiveData.
      if ((dirtyFlags & 193L) != 0L) {
        LiveData iconLiveData = null;
        if (viewModel != null) {
          iconLiveData = viewModel.getPeopleIcon();
        }
        // Replaces the observer in slot 0 with the current LiveData; with a null view model,
        // nothing is observed in this slot.
        this.updateLiveDataRegistration(0, iconLiveData);
        // Each value falls back to 0 through safeUnbox when the view model, the LiveData or its
        // value is null.
        iconResource = ViewDataBinding.safeUnbox(iconLiveData != null ? (Integer) iconLiveData.getValue() : null);
      }

      if ((dirtyFlags & 194L) != 0L) {
        LiveData textLiveData = null;
        if (viewModel != null) {
          textLiveData = viewModel.getTitleText();
        }
        this.updateLiveDataRegistration(1, textLiveData);
        textResource = ViewDataBinding.safeUnbox(textLiveData != null ? (Integer) textLiveData.getValue() : null);
      }

      if ((dirtyFlags & 196L) != 0L) {
        LiveData movieVisibilityLiveData = null;
        if (viewModel != null) {
          movieVisibilityLiveData = viewModel.getControlsVisibility();
        }
        this.updateLiveDataRegistration(2, movieVisibilityLiveData);
        // A fallback of 0 equals View.VISIBLE, so the movie area stays shown without a value.
        movieVisibility = ViewDataBinding.safeUnbox(movieVisibilityLiveData != null ? (Integer) movieVisibilityLiveData.getValue() : null);
      }

      if ((dirtyFlags & 200L) != 0L) {
        LiveData viewBackgroundLiveData = null;
        if (viewModel != null) {
          viewBackgroundLiveData = viewModel.getBackgroundDrawable();
        }
        this.updateLiveDataRegistration(3, viewBackgroundLiveData);
        viewBackgroundResource = ViewDataBinding.safeUnbox(viewBackgroundLiveData != null ? (Integer) viewBackgroundLiveData.getValue() : null);
      }

      if ((dirtyFlags & 208L) != 0L) {
        LiveData placeholderVisibilityLiveData = null;
        if (viewModel != null) {
          placeholderVisibilityLiveData = viewModel.getOverlayVisibility();
        }
        this.updateLiveDataRegistration(4, placeholderVisibilityLiveData);
        placeholderVisibility = ViewDataBinding.safeUnbox(placeholderVisibilityLiveData != null ? (Integer) placeholderVisibilityLiveData.getValue() : null);
      }

      if ((dirtyFlags & 224L) != 0L) {
        LiveData rootBackgroundLiveData = null;
        if (viewModel != null) {
          rootBackgroundLiveData = viewModel.getBackgroundColor();
        }
        this.updateLiveDataRegistration(5, rootBackgroundLiveData);
        rootBackgroundResource = ViewDataBinding.safeUnbox(rootBackgroundLiveData != null ? (Integer) rootBackgroundLiveData.getValue() : null);
      }
    }

    // The views are updated only under the same masks that read their values, so each setter sees
    // a freshly read value.
    if ((dirtyFlags & 194L) != 0L) {
      this.descriptionTextView.setText(textResource);
    }

    if ((dirtyFlags & 196L) != 0L) {
      this.movieLayout.setVisibility(movieVisibility);
    }

    if ((dirtyFlags & 224L) != 0L) {
      this.rootLayout.setBackgroundResource(rootBackgroundResource);
    }

    if ((dirtyFlags & 200L) != 0L) {
      this.mboundView1.setBackgroundResource(viewBackgroundResource);
    }

    if ((dirtyFlags & 208L) != 0L) {
      this.placeholderLayout.setVisibility(placeholderVisibility);
    }

    if ((dirtyFlags & 193L) != 0L) {
      this.iconImage.setImageResource(iconResource);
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
      // Replaces the pending bits with 128, which every per-LiveData mask includes.
      this.mDirtyFlags = 128L;
    }
    this.requestRebind();
  }
}

/*
 * Binds a SoundItem to a selectable row: a frame, a content layout, a title and three sound
 * buttons. The item is observed as local field 0, and its changes set bits in dirtyFlags: 1 for a
 * new item or a whole-item change, 2 for field 7, 4 for field 1, and 8 from invalidateAll.
 * executeBindings snapshots and clears the bits, then applies only the groups of views whose bits
 * are set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.training.review.TrainingFunctionsKt;
import app.commentary.item.SoundViewHolder.SoundItem;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class SelectableItemBinding extends ImageButtonPairBinding {
  public long dirtyFlags = -1L;

  public final FrameLayout frameLayout;

  public final RelativeLayout contentLayout;

  public final TextView titleView;

  public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so all six slots come from tagged views, and the slot order fixes each
    // cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[5], (Button) bindings[1], (ImageView) bindings[3]);
    frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
    contentLayout = (RelativeLayout) bindings[2];
    contentLayout.setTag(null);
    titleView = (TextView) bindings[4];
    titleView.setTag(null);
    soundButtonAlignEnd.setTag(null);
    soundButtonWithFrameCenter.setTag(null);
    soundButtonWithoutFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setItem(SoundItem item) {
    // Registers the new item as observable local field 0 in place of the previous one, so its
    // property changes reach onFieldChange.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    SoundItem item = this.mItem;
    String text = null;
    int labelVisibility;
    boolean highlighted;
    boolean enabled;
    int alignEndVisibility;
    int contentVisibility;
    if ((0xfL & dirtyFlags) != 0L) {
        // Mask 9 is bits 1 and 8; a null item gives null text and visibility 0 (View.VISIBLE).
        if ((dirtyFlags & 9L) != 0L && item != null) {
            alignEndVisibility = item.getAlignEndVisibility();
            labelVisibility = item.getLabelVisibility();
            contentVisibility = item.getButtonVisibility();
            text = item.getText();
        } else {
            text = null;
            alignEndVisibility = 0;
            labelVisibility = 0;
            contentVisibility = 0;
        }
        // 0xd adds bit 4 and 0xb adds bit 2 to bits 1 and 8, so a selection-only or enabled-only
        // change re-reads just that value; with a null item both fall back to false.
        if ((dirtyFlags & 0xdL) != 0L && item != null) {
            highlighted = item.isSelected();
        } else {
            highlighted = false;
        }
        if ((dirtyFlags & 0xbL) != 0L && item != null) {
            enabled = item.enabled;
        } else {
            enabled = false;
        }
    } else {
        alignEndVisibility = 0;
        labelVisibility = 0;
        enabled = false;
        highlighted = false;
        contentVisibility = 0;
    }
    // Example: a change of field 7 sets only bit 2, so masks 9 and 0xd miss and just the three
    // setEnabled calls run.
    if ((9L & dirtyFlags) != 0L) {
        contentLayout.setVisibility(contentVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, text);
        soundButtonAlignEnd.setVisibility(alignEndVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(soundButtonWithFrameCenter, text);
        soundButtonWithFrameCenter.setVisibility(labelVisibility);
    }
    if ((dirtyFlags & 0xbL) != 0L) {
        soundButtonAlignEnd.setEnabled(enabled);
        soundButtonWithFrameCenter.setEnabled(enabled);
        soundButtonWithoutFrame.setEnabled(enabled);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
        TrainingFunctionsKt.setViewActivated(soundButtonAlignEnd, highlighted);
        TrainingFunctionsKt.setViewActivated(soundButtonWithFrameCenter, highlighted);
        TrainingFunctionsKt.setViewActivated(soundButtonWithoutFrame, highlighted);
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
    // Returns true for fieldIds 0, 7 and 1 after setting their bits, and false for any other field
    // or local field.
    if (localFieldId != 0) {
        return false;
    }
    SoundItem item = (SoundItem) object;
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 1L;
        }
    } else if (fieldId == 7) {
        synchronized(this) {
            dirtyFlags |= 2L;
        }
    } else {
        if (fieldId != 1) {
            return isChanged;
        }
        synchronized(this) {
            dirtyFlags |= 4L;
        }
    }
    return true;
  }
}

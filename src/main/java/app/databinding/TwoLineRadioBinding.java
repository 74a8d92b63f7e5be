/*
 * Feeds six values to a single TwoLineRadioItemView: checked state, index, top and bottom flags,
 * title and subtitle. Each setter stores its value, sets its own bit in dirtyFlags, notifies its
 * property id and requests a rebind. executeBindings takes and clears the bits under the lock and
 * calls a view setter only for values whose bit, or the invalidateAll bit 0x40, is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.viewparts.TwoLineRadioItemView;
import jp.studysapurienglish.everyday.R;

public class TwoLineRadioBinding extends TwoLineRadioItemBinding {
  public long dirtyFlags = -1L;
  public Boolean isTop, isBottom;

  public TwoLineRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings with one slot returns the root as the radio item view, and 0 observed fields
    // leaves onFieldChange nothing to handle.
    super(bindingComponent, root, 0, (TwoLineRadioItemView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    radioItemView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Bits: 1 isTop, 2 title, 4 checked, 8 subtitle, 0x10 isBottom, 0x20 index.
   */
  @Override
  public void setIndex(int index) {
    this.mIndex = index;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public void setIsBottom(Boolean isBottom) {
    this.isBottom = isBottom;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public void setChecked(Boolean checked) {
    this.mChecked = checked;
    synchronized(this) {
        dirtyFlags |= 4L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public void setIsTop(Boolean isTop) {
    this.isTop = isTop;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
        dirtyFlags |= 2L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
        dirtyFlags |= 8L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  /** setEnabled/setVisible are the base's names of the top flag and the check (other layouts' callers). */
  @Override public void setEnabled(Boolean enabled) { setIsTop(enabled); }
  @Override public void setVisible(Boolean visible) { setChecked(visible); }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    Boolean isTop = this.isTop;
    String title = this.mTitle;
    Boolean checked = this.mChecked;
    String subtitle = this.mSubtitle;
    Boolean isBottom = this.isBottom;
    int index = this.mIndex;
    // Each mask pairs one setter bit with 0x40; for example setChecked alone gives 0x04, so only
    // checkedDirty is non-zero and only setCheckBox runs.
    long isTopDirty = 0x41L & dirtyFlags;
    boolean isBottomValue = false;
    // safeUnbox turns a null Boolean into false, so an unset top, bottom or checked value is drawn
    // as false.
    boolean isTopValue = isTopDirty != 0L ? ViewDataBinding.safeUnbox(isTop) : false;
    long titleDirty = 0x42L & dirtyFlags;
    long checkedDirty = 0x44L & dirtyFlags;
    boolean checkedValue = checkedDirty != 0L ? ViewDataBinding.safeUnbox(checked) : false;
    long subtitleDirty = 0x48L & dirtyFlags;
    long isBottomDirty = dirtyFlags & 0x50L;
    if (isBottomDirty != 0L) {
        isBottomValue = ViewDataBinding.safeUnbox(isBottom);
    }
    long indexDirty = dirtyFlags & 0x60L;
    if (checkedDirty != 0L) {
        radioItemView.setCheckBox(checkedValue);
    }
    if (indexDirty != 0L) {
        // The index is passed unchanged as the horizontal line visibility argument.
        radioItemView.setHorizontalLineVisibility(index);
    }
    if (isBottomDirty != 0L) {
        radioItemView.setIsBottom(isBottomValue);
    }
    if (isTopDirty != 0L) {
        radioItemView.setIsTop(isTopValue);
    }
    if (titleDirty != 0L) {
        radioItemView.setPrimaryTextView(title);
    }
    if (subtitleDirty != 0L) {
        radioItemView.setSecondaryTextView(subtitle);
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
        // 64 is bit 0x40, present in every mask, so the next pass pushes all six values.
        dirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

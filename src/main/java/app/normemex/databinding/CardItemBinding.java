/*
 * Shows an AudioTrackItem in a row. setItem stores it in the inherited item field and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings copies the track
 * number, name, label visibility and background resource into the views. The views and the item
 * field belong to SectionItemBinding.
 */
package app.normemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audiocollection.binding.item.AudioTrackItem;
import jp.studysapurienglish.everyday.R;

public class CardItemBinding extends SectionItemBinding {
  public long dirtyFlags = -1;

  public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots, all found by binding tag because no id map is passed: 0 is the root layout,
    // followed by the label, value and unit text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes labelText, 2 valueText and 3 unitText, so getNo lands in valueText and
    // getName in unitText during executeBindings.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.root.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.unitText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setItem during the pass leaves its bit
    // set for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String name = null;
    String no = null;
    // Stays 0, which is View.VISIBLE, when the item is null, so the label stays shown for an empty
    // row.
    int visibility = 0;
    Drawable newTBackgroundOverrideValue = null;
    int tBackgroundRes = 0;
    AudioTrackItem audioTrackItem = item;

    if ((dirtyFlags & 0x3L) != 0) {

        if (audioTrackItem != null) {
          name = audioTrackItem.getName();
          visibility = audioTrackItem.getVisibility();
          no = audioTrackItem.getNo();
          tBackgroundRes = audioTrackItem.getBackgroundRes();
        }
        // resolve the background drawable from the item's resource id
        newTBackgroundOverrideValue = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), tBackgroundRes);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.root.setBackground(newTBackgroundOverrideValue);
      this.labelText.setVisibility(visibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, no);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, name);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void setItem(AudioTrackItem item) {
    this.item = item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

}

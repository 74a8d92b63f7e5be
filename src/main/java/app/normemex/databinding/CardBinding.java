/*
 * Fills a phrase card row from a SkitViewHolder.Item. setItem stores the item and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. The next executeBindings then copies the item's name, English
 * and Japanese sentences and selected state into the views. The dirty bits live in one long that
 * is guarded by the binding's own lock.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.audiocollection.skit.adapter.SkitViewHolder;
import jp.studysapurienglish.everyday.R;

/**
 * Binds a phrase item (SkitViewHolder.Item) to a card row. Dirty bits: 0x1 comes from setItem and 0x2 from o(). Either bit
 * (0x3) refreshes all views.
 */
public class CardBinding extends CardBaseBinding {
  /**
   * Views found by id rather than by binding tag: the icon image goes to slot 4 and the card
   * background to slot 5.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_image_view, 4);
    sViewsWithIds.put(R.id.card_bg_view, 5);
  }

  /**
   * The -1 start is replaced with 0x2 by invalidateAll in the constructor, before any binding
   * runs.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout mboundView0;

  public CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the base constructor: slot 2 becomes titleText, 3 subtitleText and
    // 1 labelText, so swapped indexes would put text in the wrong views.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are taken and cleared under the lock, so a setItem that arrives mid-pass sets fresh
      // bits and is bound on the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = null;
    String subtitle = null;
    String label = null;
    boolean selected = false;
    SkitViewHolder.Item listItem = mItem;

    // Example: after setItem(item) the flags hold 0x1, and 0x1 & 0x3 is non-zero, so all four
    // values are read. With a null item the texts stay null and selected stays false, which blanks
    // the row.
    if ((dirtyFlags & 0x3L) != 0 && listItem != null) {
        label = listItem.getName();
        selected = listItem.isSelected();
        title = listItem.getSentenceEn();
        subtitle = listItem.getSentenceJa();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setSelected(selected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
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
  public void setItem(SkitViewHolder.Item item) {
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

}

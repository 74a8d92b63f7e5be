/*
 * Binds a NormeMexItem to an expandable card. setItem sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings then picks the card background and caret icon from the item's isExpand flag, and
 * sets the label from its description string resource.
 */
package app.normemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem.NormeMexItem;
import jp.studysapurienglish.everyday.R;

public class IconCardBinding extends IconCardBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The icon and name views are found by id in slots 3 and 4; the caret and label in slots 1 and
    // 2 come from binding tags.
    sViewsWithIds.put(R.id.icon_view, 3);
    sViewsWithIds.put(R.id.name_text_view, 4);
  }

  public long dirtyFlags = -1;

  public IconCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private IconCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is rootLayout, 1 is caretImage and 2 is labelText; slots 3 and 4 fill the icon and
    // name constructor parameters.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.caretImage.setTag(null);
    this.labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Drawable mBackgroundMboundView0 = null;
    int fieldLabelTextView_fieldLabelTextSize = 0;
    Drawable caretDrawable = null;
    // background resource chosen by item.isTop
    int tIsTopItemBgDrawableDrawable1 = 0;
    // caret icon resource chosen by item.isTop
    int tIsTopItemBgDrawableDrawable = 0;
    NormeMexItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // Holds a string resource id, not text, so labelText.setText(int) resolves it through
          // the view's resources.
          fieldLabelTextView_fieldLabelTextSize = item.getDescriptionRes();
          // Example: isExpand() true gives shape__card_top and ico_list_caret_up, and false gives
          // shape__card and ico_list_caret_down, so the caret points up only on an expanded card.
          boolean itemIsTop = item.isExpand();
          tIsTopItemBgDrawableDrawable1 = itemIsTop ? R.drawable.shape__card_top : R.drawable.shape__card;
          tIsTopItemBgDrawableDrawable = itemIsTop ? R.drawable.ico_list_caret_up : R.drawable.ico_list_caret_down;
        }
        // Both drawables are loaded from the root view's context on every pass where a bit is set;
        // nothing is cached between items.
        caretDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), tIsTopItemBgDrawableDrawable);
        mBackgroundMboundView0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), tIsTopItemBgDrawableDrawable1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.rootLayout.setBackground(mBackgroundMboundView0);
      this.caretImage.setImageDrawable(caretDrawable);
      this.labelText.setText(fieldLabelTextView_fieldLabelTextSize);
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
  public void setItem(NormeMexItem item) {
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

}

/*
 * Concrete binding that fills three text views from an Item: the English choice goes to firstText,
 * the Japanese choice to secondText and the symbol to thirdText. setItem stores the item and sets
 * dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the flags under a
 * lock, then rewrites all three texts when either bit is set. The flags start with every bit set
 * and are reset to 0x2 by the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvenor.commentary.subitem.choice.ZenveNorChoiceViewHolder.Item;
import jp.studysapurienglish.everyday.R;

public class PartOfSpellTextBinding extends PartOfSpellBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the colon view is mapped by ID; slots 1 to 3 are the expression-bound text views and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.colon_text_view, 4);
  }
  @NonNull
  public final ConstraintLayout root;

  public PartOfSpellTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private PartOfSpellTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is by index: slot 2 becomes firstText, slot 3 secondText and slot 1 thirdText, so
    // the slot numbers do not follow the field order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clearing the tags on the bound views removes the markers that mapBindings used to find them.
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Item item = this.mItem;
    java.lang.String itemChoiceJa = null;
    java.lang.String itemChoiceSymbol = null;
    java.lang.String itemChoiceEn = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves all three strings null, so the texts are cleared rather than kept.
      if (item != null) {
        // read item.choiceJa
        itemChoiceJa = item.getChoiceJa();
        // read item.choiceSymbol
        itemChoiceSymbol = item.getChoiceSymbol();
        // read item.choiceEn
        itemChoiceEn = item.getChoiceEn();
      }
    }
    // Example: after setItem only 0x1 is set, and 0x1 & 0x3 is nonzero, so all three texts are
    // written again from the new item.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemChoiceEn);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemChoiceJa);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, itemChoiceSymbol);
    }
  }

  @Override
  public void setItem(@Nullable Item ItemOfType) {
    this.mItem = ItemOfType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR, since 0x2 alone already matches the 0x3 mask in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Abstract binding for three text views that show a choice Item. It holds the item in a nullable
 * field with a getter, and setItem is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenvenor.commentary.subitem.choice.ZenveNorChoiceViewHolder.Item;

public abstract class PartOfSpellBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }
  public PartOfSpellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondTex, TextView thirdText, TextView colon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondTex;
    this.thirdText = thirdText;
  }
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  @Nullable
  public Item mItem;
  @Nullable
  public Item getItem() {
    return mItem;
  }
  /**
   * The subclass in this document stores the item in mItem, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable Item item);
}

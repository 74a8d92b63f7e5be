/*
 * Declares the views of an expandable list card (root layout, caret image and label text) and the
 * NormeMexItem that the subclass binds into them through setItem.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem.NormeMexItem;

public abstract class IconCardBaseBinding extends ViewDataBinding {
  public static final int INCLUDE_ID = 0;

  /**
   * Last item passed to setItem, read on each rebind; it is null until set.
   */
  public NormeMexItem mItem;
  public final ConstraintLayout rootLayout;
  public final ImageView caretImage;
  public final TextView labelText;

  public IconCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView caretImage, ImageView iconView, TextView nameTextView,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.caretImage = caretImage;
    this.labelText = labelText;
  }

  public abstract void setItem(NormeMexItem item);

    // Static factories for R.layout.view_auto_listening, as its callers use them.
    public static IconCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_auto_listening with no binding component.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_auto_listening, root, attachToRoot, null);
    }
}

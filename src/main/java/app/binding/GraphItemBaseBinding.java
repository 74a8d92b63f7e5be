/*
 * Abstract binding for one bar-graph row. It holds the row's image, divider, layout and title
 * views and the current BarItem. GraphItemBinding implements setItem to store the item and rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.toeic.scoregraph.bar.ScoreBarViewHolder;

public abstract class GraphItemBaseBinding extends ViewDataBinding {
  public static final int ZERO;

  /**
   * Item last passed to setItem; may be null, and executeBindings reads it.
   */
  public ScoreBarViewHolder.BarItem mItem;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final View divider;

  public final ConstraintLayout layout;

  public final TextView titleText;

  static {
    ZERO = 0;
  }

  /**
   * The guideline and graph item view arguments are accepted but not kept as fields.
   */
  public GraphItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, ImageView leftImage, ImageView rightImage,
      ConstraintLayout graphItemView, View divider, ConstraintLayout layout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.divider = divider;
    this.layout = layout;
    this.titleText = titleText;
  }

  public abstract void setItem(ScoreBarViewHolder.BarItem item);
}

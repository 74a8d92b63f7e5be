/*
 * Holds the views of a summary row and the item shown in them. A subclass fills every view field
 * once through the constructor. It also implements setItem, which stores the item so that its own
 * binding pass can copy the item's values into these views.
 */
package app.homework.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homework.summary2.SummaryItemHolder;

public abstract class AbstractSummaryBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;

  // views
  public final android.widget.TextView descriptionView;

  public final android.widget.TextView numberView;

  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public final android.widget.ImageView statusIcon;

  public final android.widget.TextView subtitleView;

  public final android.widget.TextView titleView;

  public final android.widget.TextView totalLessonsView;
  /**
   * Item last passed to setItem. It is null until then, and the subclass's binding pass reads it
   * to fill the views.
   */
  public SummaryItemHolder.SummaryItem mItem;

  public AbstractSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                androidx.constraintlayout.widget.ConstraintLayout root,
                                android.widget.TextView titleView, android.widget.ImageView statusIcon, android.widget.TextView numberView, android.widget.TextView subtitleView, android.widget.TextView descriptionView, android.widget.TextView totalLessonsView
          ) {
    // Java requires this call first; the base class keeps the binding component, the root view and
    // the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleView = titleView;
    this.statusIcon = statusIcon;
    this.numberView = numberView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.totalLessonsView = totalLessonsView;
  }

  public abstract void setItem(SummaryItemHolder.SummaryItem Item);
}

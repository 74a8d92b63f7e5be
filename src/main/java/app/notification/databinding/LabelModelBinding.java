/*
 * Abstract base for bindings whose layout has one label TextView fed by a
 * HeaderViewHolder.HeaderItem; subclasses store the item in model through setModel and apply it
 * when the bindings run.
 */
package app.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notification.detail.listener.click.HeaderViewHolder;

public abstract class LabelModelBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public final TextView labelView;

  public HeaderViewHolder.HeaderItem model;

  public LabelModelBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setModel(HeaderViewHolder.HeaderItem model);
}

/*
 * Abstract base for bindings driven by a UrlViewHolder.UrlItem; it holds the current item in
 * model, and subclasses set it through setModel and push it into their views.
 */
package app.notification.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification.detail.listener.click.UrlViewHolder;

public abstract class ModelBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public UrlViewHolder.UrlItem model;

  public ModelBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setModel(UrlViewHolder.UrlItem model);
}

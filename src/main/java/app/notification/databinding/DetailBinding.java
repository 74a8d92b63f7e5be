/*
 * Binds a HeaderViewHolder.HeaderItem to a header row: the item's title goes into dateView, and
 * its publish time, formatted as a relative date, goes into labelView together with the item's
 * visibility. setModel and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the lock and writes the views only if bit
 * 1 or bit 2 was set.
 */
package app.notification.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notification.detail.listener.click.HeaderViewHolder;
import app.ui.handler.DateFormatter;

import jp.studysapurienglish.everyday.R;

public class DetailBinding extends LabelModelBinding {
  public final LinearLayout container;
  public final TextView dateView;

  /**
   * Starts as -1, so every bit reads dirty until the constructor's invalidateAll replaces it with
   * 0x2.
   */
  public long dirtyFlags = -1;

  public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2]);

    labelView.setTag(null);

    container = (LinearLayout) bindings[0];
    container.setTag(null);

    dateView = (TextView) bindings[1];
    dateView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setModel(HeaderViewHolder.HeaderItem model) {
    this.model = model;

    synchronized (this) {
      dirtyFlags |= 1;
    }

    notifyPropertyChanged(8);

    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared inside the lock, so a setModel that races with this pass
      // marks a fresh rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    HeaderViewHolder.HeaderItem m = model;

    String mTitle = null;
    String labelViewPublish = null;
    int mVisibility = 0;

    long bindingFlags = dirtyFlags & 0x3;
    if (bindingFlags != 0) {
      if (m != null) {
        mTitle = m.getTitle();
        Context rootContext = getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootContext, "context");
        Long mPublishedAt = m.getPublishedAt();
        if (mPublishedAt != null) {
          labelViewPublish = DateFormatter.formatRelativeDate(rootContext, mPublishedAt).toString();
        }
        // A model with no publish time shows an empty label; only a null model leaves both texts
        // null and the visibility 0, which is View.VISIBLE.
        if (labelViewPublish == null) labelViewPublish = "";

        mVisibility = m.getVisibility();
      }
    }

    if (bindingFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, labelViewPublish);
      labelView.setVisibility(mVisibility);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(dateView, mTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

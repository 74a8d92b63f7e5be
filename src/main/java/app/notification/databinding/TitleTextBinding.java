/*
 * Binds a UrlViewHolder.UrlItem to a single TextView and shows the item's URL text as titleView's
 * text. setModel sets bit 1 and invalidateAll sets bit 2 of dirtyFlags, and each requests a
 * rebind. executeBindings takes and clears the flags under the lock and writes the text when
 * either bit is set, leaving it null when no model is set.
 */
package app.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notification.detail.listener.click.UrlViewHolder;

import jp.studysapurienglish.everyday.R;

public class TitleTextBinding extends ModelBinding {
  public final TextView titleView;

  public long dirtyFlags = -1;

  public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);

    // The base constructor runs before mapBindings here with zero observed fields, so
    // onFieldChange has nothing to react to.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);

    titleView = (TextView) bindings[0];
    titleView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setModel(UrlViewHolder.UrlItem model) {
    this.model = model;

    synchronized (this) {
      dirtyFlags |= 1;
    }

    notifyPropertyChanged(13);

    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    UrlViewHolder.UrlItem m = model;

    String mTitle = null;

    long bindingFlags = dirtyFlags & 0x3;
    if (bindingFlags != 0) {
      if (m != null) {
        mTitle = m.getUrlTxt();
      }
    }
    if (bindingFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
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

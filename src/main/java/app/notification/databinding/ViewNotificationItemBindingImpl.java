/*
 * Binds one notification row's model to its NotificationView. setModel and invalidateAll mark bits
 * in dirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock. If bit 1 or 2 is set, it copies the title, the divider and badge visibility, the icon url,
 * the relative date and the unread state into the view. A null model writes null texts and zero
 * visibilities.
 */
package app.notification.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification.list.item.NotificationItemViewHolder;
import app.ui.handler.DateFormatter;

import jp.prideno.ecp.android.notification.ui.viewparts.NotificationView;
import jp.studysapurienglish.everyday.R;

public class ViewNotificationItemBindingImpl extends NotificationViewBinding {
  /**
   * -1 sets every bit, so a binding pass would run even before invalidateAll; bit 1 means model
   * changed, bit 2 means full refresh.
   */
  public long dirtyFlags = -1;

  public ViewNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects one view, and index 0 is the root NotificationView used as
    // notificationView.
    super(bindingComponent, root, 0,
        (NotificationView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

    notificationView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setModel(NotificationItemViewHolder.NotificationItem model) {
    this.model = model;

    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll, e.g. 0x2 | 1 = 0x3.
      dirtyFlags |= 1;
    }

    notifyPropertyChanged(13);

    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and reset under the same lock, so a change arriving during binding sets a fresh bit
      // and causes another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    NotificationItemViewHolder.NotificationItem m = model;

    String mTitle = null;
    int mLineVisibility = 0;
    String mIconImageUrl = null;
    CharSequence noteViewDate = null;
    int mVisibility = 0;
    int mUnreadIndicatorVisibility = 0;

    // Keeps the two known bits; -1 masks to 0x3, and either bit alone binds every field.
    long bindingFlags = dirtyFlags & 0x3;
    if (bindingFlags != 0) {
      if (m != null) {
        mTitle = m.title;
        mLineVisibility = m.dividerVisibility;
        mIconImageUrl = m.iconImageUrl;
        Context rootContext = getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootContext, "context");
        // publishedAt is formatted relative to the current time, using the root view's context.
        noteViewDate = DateFormatter.formatRelativeDate(rootContext, m.publishedAt);

        mVisibility = m.visibility;
        mUnreadIndicatorVisibility = m.unreadIndicatorVisibility;
      }
    }

    if (bindingFlags != 0) {
      notificationView.setHorizontalLineVisibility(mLineVisibility);

      notificationView.setBadgeVisibility(mVisibility);

      notificationView.setDate(noteViewDate);

      notificationView.setIconImageUrl(mIconImageUrl);

      notificationView.setTitle(mTitle);

      notificationView.setTitleTypeface(mUnreadIndicatorVisibility);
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
      // Assigns rather than ORs, dropping a pending bit 1; 0x2 alone still binds every field.
      this.dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (field count 0), so field changes never trigger a rebind.
    return false;
  }
}

/*
 * Abstract base for the notification list item binding: it keeps the row's NotificationView and
 * the current NotificationItem model, which subclasses update through setModel. The static inflate
 * builds the binding from its layout with no binding component.
 */
package app.notification.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification.list.item.NotificationItemViewHolder;

import jp.prideno.ecp.android.notification.ui.viewparts.NotificationView;

public abstract class NotificationViewBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public final NotificationView notificationView;

  public NotificationItemViewHolder.NotificationItem model;

  public NotificationViewBinding(Object bindingComponent, View root, int localFieldCount, NotificationView notificationView) {
    super(bindingComponent, root, localFieldCount);
    this.notificationView = notificationView;
  }

  public abstract void setModel(NotificationItemViewHolder.NotificationItem model);

    // Static factories for R.layout.view_notification_item, as its callers use them.
    public static NotificationViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal infers its return type from the caller, so the binding created for this
        // layout must be a NotificationViewBinding, or the implicit cast fails.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_notification_item, root, attachToRoot, null);
    }
}

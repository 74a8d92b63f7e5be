/*
 * Abstract base for the notification banner binding. It holds the bound
 * NewMessageNotificationViewModel and requires subclasses to accept a new one through setItem.
 */
package app.chat.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.notification.NewMessageNotificationViewModel;

public abstract class BaseBannerBinding extends ViewDataBinding {
    public NewMessageNotificationViewModel mItem;

    public BaseBannerBinding(Object component, View view, int fieldCount) {
        super(component, view, fieldCount);
    }

    public abstract void setItem(NewMessageNotificationViewModel item);
}

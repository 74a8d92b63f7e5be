/*
 * Abstract binding for the notification item layout. It exposes a RecyclerView, keeps the
 * NotificationItemViewModel that the subclass reads from, and provides bind() for a root inflated
 * from fragment_notification_item.
 */
package app.notification.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {

    /** デフォルト値の設定 */
    public static final int NO_ID = 0;

    /** 
     * 通知表示用のRecycler view
     */
    public final RecyclerView recyclerView;

    /** 
     * 通知View NotificationItemViewModel
     * NotificationItemViewModelは、通知を表示するためのViewModelです。
     */
    public NotificationItemViewModel mNotificationItemViewModel;

    /** 
     * @brief 通知View NotificationItemViewModelをセット
     * @param viewModel 通知View NotificationItemViewModel
     */
    public abstract void setNotificationItemViewModel(NotificationItemViewModel viewModel);

    /** 
     * 通知View Recyclerを含む基本DataBinding
     */
    public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static NotificationItemBinding bind(android.view.View view) {
        // The cast holds only for a view inflated from fragment_notification_item; passing null
        // selects the default binding component.
        return (NotificationItemBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_notification_item);
    }
}

/*
 * Abstract binding for the notification detail layout. It exposes the RecyclerView, holds the
 * NotificationDetailViewModel that the subclass reads in its bindings, and offers bind() for a
 * root inflated from fragment_notification_detail.
 */
package app.notification.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailViewModel;

public abstract class NotificationDetailBinding extends ViewDataBinding {

    /** デフォルト値の設定 */
    public static final int NO_ID = 0;

    /** 
     * 通知詳細を表示する RecyclerView
     */
    public final RecyclerView recyclerView;

    /** 
     * 通知詳細の ViewModel
     */
    public NotificationDetailViewModel viewModel;

    /** 
     * @brief	NotificationDetailViewModelをセットする。
     * @param	viewModel	NotificationDetailViewModel
     */
    public abstract void setNotificationDetailViewModel(NotificationDetailViewModel viewModel);

    /** 
     * @brief コンストラクタ
     */
    public NotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static NotificationDetailBinding bind(android.view.View view) {
        // The cast succeeds only when view is the root of fragment_notification_detail; a null
        // component means the default binding component.
        return (NotificationDetailBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_notification_detail);
    }
}

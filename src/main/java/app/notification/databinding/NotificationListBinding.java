/*
 * Abstract binding for the notification list screen. It exposes the TabLayout, Toolbar and
 * ViewPager2, holds the NotificationListViewModel read by the subclass, and offers bind() for a
 * root inflated from fragment_notification_list.
 */
package app.notification.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel;

public abstract class NotificationListBinding extends ViewDataBinding {

    /** デフォルト値の設定 */
    public static final int NO_ID = 0;

    /** 
     * 通知のTab Layout
     */
    public final TabLayout tabLayout;

    /** 
     * 通知のToolbar
     */
    public final Toolbar toolbar;

    /** 
     * 通知のviewpager2
     */
    public final ViewPager2 viewPager;

    /** 
     * 通知一覧の ViewModel
     */
    public NotificationListViewModel viewModel;

    /** 
     * 通知一覧の ViewModel を設定する
     */
    public abstract void setNotificationListViewModel(NotificationListViewModel viewModel);

    /**
     * Subclasses pass the views already cast from the bindings array, together with the count of
     * observable local fields they track.
     */
    public NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    // Static factories for R.layout.fragment_notification_list, as its callers use them.
    public static NotificationListBinding bind(android.view.View view) {
        // Valid only for the root of fragment_notification_list; a null component selects the
        // default one.
        return (NotificationListBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_notification_list);
    }
}

/*
 * Tab configuration strategy for TabLayoutMediator that styles each tab's badge. It colours the
 * badge with the error colour from the fragment's context and shifts it by the small margin. The
 * tab position is ignored, so every tab gets the same styling.
 */
package app.notification.list.listener;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.ui.list.NotificationListFragment;
import jp.studysapurienglish.everyday.R;

public final class TabBadgeConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final NotificationListFragment fragment;

    public TabBadgeConfigurator(NotificationListFragment notificationListFragment) {
        this.fragment = notificationListFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        BadgeDrawable orCreateBadge = tab.getOrCreateBadge();
        Context context = fragment.requireContext();
        // requireContext throws if the fragment has no context, so this strategy must only run
        // while the fragment is attached.
        orCreateBadge.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.error));
        // The offset is negated: for example, a margin_s of 8px gives a horizontal offset of -8.
        tab.getOrCreateBadge().setHorizontalOffset(-fragment.getResources().getDimensionPixelOffset(R.dimen.margin_s));
    }
}

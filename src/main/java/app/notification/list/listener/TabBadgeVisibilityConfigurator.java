/*
 * Tab configuration strategy that labels the first two tabs and shows or hides their badges using
 * two flags captured at construction. Position 0 is the update information tab and position 1 is
 * the important notice tab.
 */
package app.notification.list.listener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import jp.studysapurienglish.everyday.R;

public final class TabBadgeVisibilityConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The flags are fixed when the strategy is built, so other badge visibilities need a new
     * instance.
     */
    public final boolean $updateInformationVisible;
    public final boolean $importantNoticeVisible;

    public TabBadgeVisibilityConfigurator(boolean z, boolean z2) {
        this.$updateInformationVisible = z;
        this.$importantNoticeVisible = z2;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        boolean updateInformationVisible = this.$updateInformationVisible;
        boolean importantNoticeVisible = this.$importantNoticeVisible;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // For any position other than 0 or 1, this strategy sets no text and creates no badge.
        if (i != 0) {
            if (i == 1) {
                tab.setText(R.string.notification_list__important_notice);
                tab.getOrCreateBadge().setVisible(importantNoticeVisible);
            }
        } else {
            tab.setText(R.string.notification_list__update_information);
            tab.getOrCreateBadge().setVisible(updateInformationVisible);
        }
    }
}

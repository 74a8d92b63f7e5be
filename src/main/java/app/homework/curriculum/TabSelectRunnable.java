/*
 * Runs against a page-indicator tab layout, looking up the tab at the selected position and
 * calling select on it. Selecting an already selected tab makes TabLayout notify its listeners of
 * a reselection.
 */
package app.homework.curriculum;

import com.google.android.material.tabs.TabLayout;

import jp.prideno.ecp.android.traininghomework.ui.pager.detail.HomeworkPageIndicatorTabLayout;

// Selects the currently selected tab again.
public final class TabSelectRunnable implements Runnable {
    public final HomeworkPageIndicatorTabLayout indicator;

    @Override
    public final void run() {
        TabLayout tabLayout = this.indicator;
        TabLayout.Tab tabAt = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        // With no selection, getSelectedTabPosition returns -1 and getTabAt returns null, so the
        // run does nothing.
        if (tabAt != null) {
            tabAt.select();
        }
    }

    public TabSelectRunnable(HomeworkPageIndicatorTabLayout indicator) {
        this.indicator = indicator;
    }
}

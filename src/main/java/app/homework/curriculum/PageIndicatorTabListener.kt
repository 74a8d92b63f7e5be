/*
 * Replays the page indicator's tab animation each time a tab is selected; reselecting or
 * unselecting a tab does nothing.
 */
package app.homework.curriculum

import com.google.android.material.tabs.TabLayout
import jp.prideno.ecp.android.traininghomework.ui.pager.detail.HomeworkPageIndicatorTabLayout

class PageIndicatorTabListener(
    private val layout: HomeworkPageIndicatorTabLayout
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Uses the layout given at construction and ignores the selected tab.
        HomeworkPageIndicatorTabLayout.animateTabs(layout)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // nop.
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // nop.
    }
}

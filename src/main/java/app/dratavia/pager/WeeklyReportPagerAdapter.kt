/*
 * Gives a ViewPager2 one weekly dates fragment per page, passing the page position as "WEEKS_AGO",
 * under the given fragment's child fragment manager and lifecycle.
 */
package app.dratavia.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesFragment

internal class WeeklyReportPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * Each call builds a new fragment, and position 3 gets WEEKS_AGO 3.
     */
    override fun createFragment(position: Int): Fragment {
        return DrataViaWeeklyDatesFragment().apply {
            arguments = bundleOf("WEEKS_AGO" to position)
        }
    }

    /**
     * 104 pages, so positions run 0 to 103.
     */
    override fun getItemCount(): Int = 52 * 2 // 2年分
}

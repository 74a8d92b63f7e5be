/*
 * Gives a ViewPager2 one daily report fragment per page, passing the page position as its
 * "DAYS_AGO" argument, under the given fragment's child fragment manager and lifecycle.
 */
package app.dratavia.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyFragment

internal class DailyReportPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return DrataViaDailyFragment().apply { arguments = bundleOf("DAYS_AGO" to position) }
    }

    /**
     * Positions run 0 to 729, so position 0 gets DAYS_AGO 0.
     */
    override fun getItemCount(): Int = 730
}

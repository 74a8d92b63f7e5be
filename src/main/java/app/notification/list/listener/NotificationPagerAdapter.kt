/*
 * Feeds a ViewPager2 exactly two NotificationItemFragment pages, one built from each argument of
 * the pair. Fragments are created on demand through the activity's fragment manager and lifecycle.
 */
package app.notification.list.listener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment.Argument

internal class NotificationPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val pagerItem: Pair<Argument, Argument>
) : FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {

    /**
     * Position 0 uses the first argument and position 1 the second. Any other position throws,
     * which the fixed item count keeps from being requested.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NotificationItemFragment.newInstance(pagerItem.first)
            1 -> NotificationItemFragment.newInstance(pagerItem.second)
            else -> throw IllegalAccessException()
        }
    }

    override fun getItemCount(): Int {
        return ITEM_COUNT
    }

    companion object {

        /**
         * Must match the number of branches in createFragment.
         */
        private const val ITEM_COUNT = 2
    }
}

/*
 * Handles taps on bottom navigation items. The tapped view must be an EcpBottomNavigationItemView,
 * or the cast throws.
 */
package app.ui.bottomnav

import android.view.View
import jp.prideno.ecp.android.ui.viewparts.bottomNavigation.EcpBottomNavigationItemView
import jp.prideno.ecp.android.ui.viewparts.bottomNavigation.EcpBottomNavigationMenuView

@Suppress("RestrictedApi")
class ItemClickListener(private val menuView: EcpBottomNavigationMenuView) : View.OnClickListener {

    override fun onClick(v: View) {
        val itemData = (v as EcpBottomNavigationItemView).getItemData()
        val item = itemData
        // A false result means the menu did not treat the action as handled, and only then does
        // the tapped item become checked.
        if (!menuView.menu.performItemAction(item, menuView.presenter, 0)) {
            item.setChecked(true)
        }
    }
}

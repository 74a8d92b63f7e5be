/*
 * Bridges menu selection to the navigation view's selected-item listener and inverts its answer.
 * It returns true only when a listener exists and rejects the item; with no listener it returns
 * false.
 */
package app.ui.bottomnav

import android.view.MenuItem
import jp.prideno.ecp.android.ui.viewparts.bottomNavigation.EcpBottomNavigationView
import androidx.appcompat.view.menu.MenuBuilder

@Suppress("RestrictedApi")
class MenuCallback(private val navigationView: EcpBottomNavigationView) : MenuBuilder.Callback {
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = navigationView.selectedListener
        return listener?.onNavigationItemSelected(item) == false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}
}

package app.ui.bottomnav

import android.view.MenuItem
import jp.prideno.ecp.android.ui.viewparts.bottomNavigation.EcpBottomNavigationView
import y0.b.g.i.g

@Suppress("RestrictedApi")
class MenuCallback(private val navigationView: EcpBottomNavigationView) : g.a {
    override fun onMenuItemSelected(menu: g, item: MenuItem): Boolean {
        val listener = navigationView.selectedListener
        // True only when a listener exists and returns false; no listener gives false.
        return listener?.onNavigationItemSelected(item) == false
    }

    override fun onMenuModeChange(menu: g) {}
}

/*
 * Connects a MenuBuilder to EcpBottomNavigationMenuView as a MenuPresenter. Apart from wiring the
 * menu and forwarding update calls, its overrides do nothing or return false, 0 or null.
 * setMenuView has to come before initForMenu, because initForMenu reaches the menu view only
 * through the field and does nothing while the field is null.
 */
package jp.prideno.ecp.android.ui.viewparts.bottomNavigation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuView
import androidx.appcompat.view.menu.SubMenuBuilder

/**
 * Keeps EcpBottomNavigationMenuView in step with the menu: a cleared menu rebuilds the item views,
 * any other change updates them. Updates are skipped while updateSuspended is set.
 */
@SuppressLint("RestrictedApi")
class EcpBottomNavigationPresenter : MenuPresenter {
    private var menuView: EcpBottomNavigationMenuView? = null

    /**
     * Nothing records an update that is skipped while this is true, so the menu view stays as it
     * was until the next updateMenuView after the flag is cleared.
     */
    var updateSuspended = false

    fun setMenuView(menuView: EcpBottomNavigationMenuView) {
        this.menuView = menuView
    }

    override fun initForMenu(context: Context, menu: MenuBuilder) {
        menuView?.initialize(menu)
    }

    override fun getMenuView(root: ViewGroup?): MenuView? = menuView

    override fun updateMenuView(cleared: Boolean) {
        if (updateSuspended) return
        // With cleared, items may have been removed or replaced, so the views are recreated.
        // Otherwise the menu view decides for itself and still rebuilds if the item count changed.
        if (cleared) menuView?.buildMenuView() else menuView?.updateMenuView()
    }

    override fun setCallback(cb: MenuPresenter.Callback?) {}

    override fun onSubMenuSelected(subMenu: SubMenuBuilder?): Boolean = false

    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {}

    override fun flagActionItems(): Boolean = false

    override fun expandItemActionView(menu: MenuBuilder?, item: MenuItemImpl?): Boolean = false

    override fun collapseItemActionView(menu: MenuBuilder?, item: MenuItemImpl?): Boolean = false

    /**
     * Presenter id 0 and no saved state, so restore has nothing to apply.
     */
    override fun getId(): Int = 0

    override fun onSaveInstanceState(): Parcelable? = null

    override fun onRestoreInstanceState(state: Parcelable?) {}
}

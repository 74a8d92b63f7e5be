package app.ui.bottomnav

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

/**
 * Menu of EcpBottomNavigationView: every item is checkable, one at a time, like tabs.
 */
@SuppressLint("RestrictedApi")
class MenuModel(context: Context) : MenuBuilder(context) {
    override fun addInternal(group: Int, id: Int, categoryOrder: Int, title: CharSequence?): MenuItem {
        val item = super.addInternal(group, id, categoryOrder, title) as MenuItemImpl
        item.isCheckable = true
        item.setExclusiveCheckable(true)
        return item
    }
}

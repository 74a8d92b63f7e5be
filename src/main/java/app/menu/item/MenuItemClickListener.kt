/*
 * Receives the model of the drawer row that was tapped.
 */
package app.menu.item

interface MenuItemClickListener {
    fun onMenuItemClick(menuItemViewModel: MenuItemViewModel)
}

/*
 * Callback contract with one no-argument method for a menu selection.
 */
package app.category.menu

interface MenuListener {
    fun onMenuSelected()
}

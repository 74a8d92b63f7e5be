/*
 * Callback that receives an updated BadgeViewModel for the drawer menu.
 */
package app.menu.item

interface BadgeListener {
    fun onBadgeChanged(badgeViewModel: BadgeViewModel)
}

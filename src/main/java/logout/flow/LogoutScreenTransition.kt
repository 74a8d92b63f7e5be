/*
 * Logout navigation: showLogoutDialog presents the dialog, and confirmLogout is what the error
 * dialog's click listener triggers.
 */
package logout.flow

interface LogoutScreenTransition {

    fun confirmLogout(view: LogoutView)

    fun showLogoutDialog(view: LogoutView)

}

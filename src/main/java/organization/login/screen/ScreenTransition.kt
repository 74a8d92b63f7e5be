/*
 * Declares navigation away from the login screen, with each call receiving the view it starts
 * from.
 */
package organization.login.screen

interface ScreenTransition {
    fun showTermsScreen(view: OrganizationLoginView)
    fun showNoticeScreen(view: OrganizationLoginView)
    fun showSettingsScreen(view: OrganizationLoginView)
    fun openMainScreen(view: OrganizationLoginView)
    fun openLoginScreen(view: OrganizationLoginView)
}

/*
 * Three exits the presenter chooses between after a page.
 */
package app.organization.login.presentation

interface ScreenTransition {
    fun navigateToNextScreen(view: LoginView)
    fun navigateToDefaultScreen(view: LoginView)
    fun navigateToPasswordScreen(view: LoginView)
}

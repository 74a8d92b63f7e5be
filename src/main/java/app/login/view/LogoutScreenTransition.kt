/*
 * Navigation targets for logout; LogoutPresenter picks welcome or login by app flavor.
 */
package app.login.view

interface LogoutScreenTransition {
    fun navigateToWelcome(view: LogoutView)
    fun navigateToLogin(view: LogoutView)
    fun navigateToSignUp(view: LogoutView)
    fun navigateToLogout(view: LogoutView)
}

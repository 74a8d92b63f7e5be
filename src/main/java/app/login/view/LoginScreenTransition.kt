/*
 * Navigation for auto-login, either after login or to the login error, given the view and
 * loginContext.
 */
package app.login.view

import app.guest.type.GuestTakeOverType

interface LoginScreenTransition {
    fun navigateAfterLogin(view: AutoLoginView, loginContext: GuestTakeOverType)
    fun navigateToLoginError(view: AutoLoginView, loginContext: GuestTakeOverType)
}

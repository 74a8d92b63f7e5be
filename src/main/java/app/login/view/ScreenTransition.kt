/*
 * Navigation for LoginPresenter: OpenRegistrationPageAction opens web payment for a premium
 * take-over and goes home otherwise.
 */
package app.login.view

import app.analytics2.AnalyticsTracker

interface ScreenTransition {
    fun navigateToLogin(view: LoginView)
    fun openWebPayment(tracker: AnalyticsTracker, view: LoginView, s: String)
    fun navigateToHome(view: LoginView)
}

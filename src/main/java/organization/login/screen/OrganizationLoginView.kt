/*
 * Defines a login screen's operations for inputs, inline LoginError display and progress; dialogs
 * get their activity through ActivityContextProvider.
 */
package organization.login.screen

import app.ui.base2.ActivityContextProvider
import app.login.error.LoginError

interface OrganizationLoginView : ActivityContextProvider {

    fun clearInputs()

    fun showLoginError(error: LoginError)

    fun showProgress()

    fun dismissProgress()
}

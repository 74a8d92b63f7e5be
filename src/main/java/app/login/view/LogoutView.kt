/*
 * View for logout: it shows or dismisses progress and supplies the activity.
 */
package app.login.view

import app.ui.base2.ActivityContextProvider

interface LogoutView : ActivityContextProvider {
    fun showProgress()
    fun dismissProgress()
}

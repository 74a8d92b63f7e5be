/*
 * View driven by the auto-login code: it shows or dismisses progress and supplies an activity
 * context.
 */
package app.login.view

import app.ui.base2.ActivityContextProvider

interface AutoLoginView : ActivityContextProvider {
    fun showProgress()
    fun dismissProgress()
}

/*
 * Lets login code open a URL in an activity-backed view, with or without extra HTTP headers.
 */
package app.coaching.rkpn.login

import app.ui.base2.ActivityContextProvider

interface LoginView: ActivityContextProvider {
    fun openUrlWithHeaders(url: String, headers: Map<String, String>)
    fun openUrl(url: String)
}

/*
 * Login outcome callback: a result carries the tracker, the view and the token string, while a
 * cancel carries only the view.
 */
package app.coaching.rkpn.login

import app.analytics2.AnalyticsTracker

interface RkpnLoginListener {
    fun onRkpnLoginResult(tracker: AnalyticsTracker, view: LoginView, token: String)
    fun onRkpnLoginCancel(view: LoginView)
}

/*
 * Login screen view: it sends a request with headers, shows a message, toggles loading and
 * supplies the activity.
 */
package app.login.view

import app.ui.base2.ActivityContextProvider

/**
 * ログインを行うViewの定義
 */
interface LoginView : ActivityContextProvider {
    fun sendWithHeaders(url: String, headers: Map<String, String>)
    fun showMessage(message: String)
    fun showLoading()
    fun hideLoading()
}

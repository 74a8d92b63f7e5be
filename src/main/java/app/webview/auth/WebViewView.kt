/*
 * Extends ActivityContextProvider and adds two view callbacks: showing a URL and showing an error.
 */
package app.webview.auth

import app.ui.base2.ActivityContextProvider

interface WebViewView : ActivityContextProvider {

    fun showUrl(url: String)

    fun showError()
}

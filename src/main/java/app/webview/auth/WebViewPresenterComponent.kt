/*
 * Declares one injection hook that takes a WebViewView.
 */
package app.webview.auth

interface WebViewPresenterComponent {

    fun injectPresenter(view: WebViewView)
}

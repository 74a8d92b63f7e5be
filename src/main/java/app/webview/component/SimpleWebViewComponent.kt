/*
 * Extends ScreenEvent and adds one hook that injects into SimpleWebViewFragment.
 */
package app.webview.component

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.webview.ui.SimpleWebViewFragment

interface SimpleWebViewComponent : ScreenEvent {
    fun inject(fragment: SimpleWebViewFragment)
}

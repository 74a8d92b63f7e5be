/*
 * Home tutorial screen contract that can show or hide its overlay.
 */
package app.home.callback

import app.ui.base2.ActivityContextProvider

interface HomeTutorialView : ActivityContextProvider {
    fun hideOverlay()
    fun showOverlay()
}

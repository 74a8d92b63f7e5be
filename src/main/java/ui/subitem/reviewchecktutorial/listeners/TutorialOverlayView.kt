/*
 * Overlay view contract that adds dismiss to ActivityContextProvider.
 */
package ui.subitem.reviewchecktutorial.listeners

import app.ui.base2.ActivityContextProvider

interface TutorialOverlayView : ActivityContextProvider {

    fun dismiss()

}

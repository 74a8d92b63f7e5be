/*
 * Mutable holder for an optional TutorialOverlayView, which stays null until a caller assigns one.
 */
package ui.subitem.reviewchecktutorial.listeners

class TutorialOverlayHolder {
    var overlay: TutorialOverlayView? = null
}

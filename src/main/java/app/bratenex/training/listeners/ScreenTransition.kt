/*
 * Leaves the training screen, and the presenter calls it from error dialog buttons, passing its
 * view.
 */
package app.bratenex.training.listeners

interface ScreenTransition {
    fun transitionTo(view: BrateNexView)
}

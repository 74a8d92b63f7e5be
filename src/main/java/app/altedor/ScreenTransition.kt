/*
 * Navigation step called by the presenter, back callback and dialog action.
 */
package app.altedor

interface ScreenTransition {
    fun navigateTo(view: AlteDorView)
}

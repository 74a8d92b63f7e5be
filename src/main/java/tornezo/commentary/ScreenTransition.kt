/*
 * Lets the commentary code ask for its view to be shown.
 */
package tornezo.commentary

interface ScreenTransition {

    fun showView(view: CommentariesView)
}

/*
 * Leaves the movie player screen, given the view it belongs to.
 */
package app.lesson.listener.movie

interface ScreenTransition {

    fun finish(view: PlayerView)

}

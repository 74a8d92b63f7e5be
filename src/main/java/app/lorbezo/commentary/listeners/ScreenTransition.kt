/*
 * The dialog handlers call this to move on from the result view.
 */
package app.lorbezo.commentary.listeners

interface ScreenTransition {

  fun transition(view: TrainingResultView)

}

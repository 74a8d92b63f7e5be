/*
 * Navigation hook that moves away from a given training view.
 */
package app.training.multiplequestion.controller.item

interface ScreenTransition {

    fun transitionTo(view: TrainingView)

}

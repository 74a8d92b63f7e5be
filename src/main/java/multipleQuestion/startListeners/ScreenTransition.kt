/*
 * Navigation targets from a TorveRiaView: training, result, or finishing the screen.
 */
package multipleQuestion.startListeners

interface ScreenTransition {
    fun openTraining(view: TorveRiaView)
    fun finishScreen(view: TorveRiaView)
    fun openResult(view: TorveRiaView)
}

/*
 * Single-method callback that receives a ScoreInputEvent to navigate with.
 */
package app.score.input.listeners

fun interface ScoreInputNavigator {

  fun navigate(event: ScoreInputEvent)

}

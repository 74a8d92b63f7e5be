/*
 * Shared do-nothing callback for any parameter of type () -> Unit.
 */
package app.score.input.listeners

object NoOpAction : () -> Unit {

  override fun invoke() {
    // no op
  }

}

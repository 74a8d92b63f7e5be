/*
 * A no-argument callback that does nothing, shared through one companion instance.
 */
package app.lesson.rx

class NoOpLambda() : () -> Unit {
  companion object {
    val instance = NoOpLambda()
  }

  override fun invoke() {}
}

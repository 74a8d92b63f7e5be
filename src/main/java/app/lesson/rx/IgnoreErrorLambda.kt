/*
 * An error callback that drops every Throwable, shared through one companion instance.
 */
package app.lesson.rx

class IgnoreErrorLambda() : (Throwable) -> Unit {
  companion object {
    val instance = IgnoreErrorLambda()
  }

  override fun invoke(error: Throwable) {}
}

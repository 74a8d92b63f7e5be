/*
 * Error callback that discards every Throwable it receives, with no side effects.
 */
package app.call.ui

object IgnoreErrorHandler : ((Throwable) -> Unit) {
  override operator fun invoke(it: Throwable) {
    /* Ignore */
  }
}

/*
 * Error callback that ignores the Throwable it receives, just like ErrorIgnoringCallback.
 */
package app.speaking.commentary.callbacks

object ThrowableNoOpCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}

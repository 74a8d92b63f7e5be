/*
 * Error handler that accepts any Throwable and discards it without effect.
 */
package app.speaking.commentary.callbacks

object ErrorIgnoringCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}

/*
 * Error callback that swallows the given Throwable and does nothing with it.
 */
package app.training.feedback.screen2

internal object ThrowableIgnoreAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}

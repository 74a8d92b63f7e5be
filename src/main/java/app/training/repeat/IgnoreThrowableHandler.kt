/*
 * Error callback that discards any throwable given to it, doing nothing.
 */
package app.training.repeat

object IgnoreThrowableHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}

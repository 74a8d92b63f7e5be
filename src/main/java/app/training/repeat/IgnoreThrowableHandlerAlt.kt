/*
 * Identical no-op error callback: the throwable passed in is dropped.
 */
package app.training.repeat

object IgnoreThrowableHandlerAlt : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}

/*
 * Singleton error handler that takes any Throwable and does nothing with it.
 */
package app.seldarix.writing.commentary

object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}

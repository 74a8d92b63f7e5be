/*
 * Shared error callback that discards every throwable it receives.
 */
package app.menu.drawer

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // ignore error
    }
}

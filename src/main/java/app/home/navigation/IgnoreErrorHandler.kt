/*
 * Error callback that drops the throwable it receives, so no UI reacts to the failure.
 */
package app.home.navigation

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}

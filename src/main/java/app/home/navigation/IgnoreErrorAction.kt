/*
 * Error callback that discards any throwable, so a failure produces no visible response.
 */
package app.home.navigation

object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}

/*
 * Error callback that drops any throwable and does nothing.
 */
package app.selverix.continuous.listeners

internal object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(reason: Throwable) = Unit
}

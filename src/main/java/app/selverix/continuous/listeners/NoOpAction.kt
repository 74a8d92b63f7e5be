/*
 * Callback that takes no arguments and does nothing.
 */
package app.selverix.continuous.listeners

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

/*
 * No-argument callback that does nothing, usable wherever a function value is required.
 */
package app.training.feedback.screen2

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}

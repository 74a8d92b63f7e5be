/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package app.ui.autolisten.result

object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}

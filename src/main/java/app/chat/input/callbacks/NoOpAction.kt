/*
 * Singleton zero-argument function whose invocation has no effect.
 */
package app.chat.input.callbacks

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Stateless zero-argument function that does nothing when invoked.
 */
package app.chat.input.callbacks

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}

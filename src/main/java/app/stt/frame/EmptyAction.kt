/*
 * Stateless no-op, used where an onComplete handler is required.
 */
package app.stt.frame

object EmptyAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}

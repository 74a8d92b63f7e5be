/*
 * Singleton no-op action for slots that require a () -> Unit.
 */
package app.speaking.listeners

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}

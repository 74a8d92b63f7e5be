/*
 * Singleton no-argument action whose invoke does nothing, usable wherever a callback is required.
 */
package app.telbeza.callbacks

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}

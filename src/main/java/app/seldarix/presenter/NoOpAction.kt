/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package app.seldarix.presenter

object NoOpAction : () -> Unit {
    override fun invoke() {
        // IGNORE
    }
}

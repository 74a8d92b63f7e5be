/*
 * Zero-argument action that does nothing, usable wherever a () -> Unit is required.
 */
package app.training.writingtextblank.commentary

object NoOpAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}

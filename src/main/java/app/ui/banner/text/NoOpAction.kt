/*
 * Zero-argument callback whose call does nothing, for places that need an action.
 */
package app.ui.banner.text

object NoOpAction : () -> Unit {
    override fun invoke() {
        // do nothing!
    }
}

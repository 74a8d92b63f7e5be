/*
 * No-argument callback with an empty body, for places that need an action to pass.
 */
package app.home.navigation

object NoOpAction : () -> Unit {
    override fun invoke() {}
}

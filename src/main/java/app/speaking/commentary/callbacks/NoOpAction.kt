/*
 * No-argument action that does nothing; usable wherever a callback is required.
 */
package app.speaking.commentary.callbacks

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

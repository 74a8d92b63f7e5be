/*
 * Stateless no-argument callback whose invocation does nothing at all.
 */
package app.composition.playback

object NoOpAction : (() -> Unit) { override fun invoke() { /* nothing */ } }

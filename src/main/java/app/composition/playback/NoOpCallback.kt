/*
 * Shared no-argument callback that does nothing, used here as a success handler.
 */
package app.composition.playback

object NoOpCallback : (() -> Unit) { override fun invoke() { /* nothing */ } }

/*
 * Callable wrapper that asks its host to force-stop when invoked.
 */
package app.composition.playback

class ForceStopAction(
    private val host: PlaybackViewModel.Host
) : (() -> Unit) {
    override fun invoke() { host.onForceStopRequested() }
}

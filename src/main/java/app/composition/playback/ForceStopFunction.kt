/*
 * Callable object that passes a force-stop request to its host.
 */
package app.composition.playback

class ForceStopFunction(
    private val host: PlaybackViewModel.Host
) : (() -> Unit) {
    override fun invoke() { host.onForceStopRequested() }
}

/*
 * Maps the sleep calls onto the playback start and stop callbacks.
 */
package app.media

interface PlaybackListener {
    fun denySleep() = onPlaybackStarted()
    fun allowSleep() = onPlaybackStopped()
    fun onPlaybackStarted()
    fun onPlaybackStopped()
}

package app.media

/**
 * denySleep while playback is requested, allowSleep once it is not.
 */
interface PlaybackListener {
    fun denySleep()
    fun allowSleep()
}

/*
 * Turns player start and stop callbacks into a sleep-permission extra on the service: starting
 * playback stores DenySleep and stopping stores AllowSleep, both under one key string. It
 * implements PlaybackListener, the type the presenter hands to its player factory.
 */
package app.playback.controller

import app.media.PlaybackListener
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.NormeMexPlayAudioCollectionService
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionSleepControllerState

class PlayAudioCollectionSleepController(private val service: NormeMexPlayAudioCollectionService) : PlaybackListener {
    override fun onPlaybackStarted() {
        // The key literal is repeated in onPlaybackStopped; both must match for the two states to
        // land on the same extra.
        service.putStateExtra(
            key = "PlayAudioCollectionSleepControllerState",
            value = PlayAudioCollectionSleepControllerState.DenySleep
        )
    }

    override fun onPlaybackStopped() {
        service.putStateExtra(
            key = "PlayAudioCollectionSleepControllerState",
            value = PlayAudioCollectionSleepControllerState.AllowSleep
        )
    }
}

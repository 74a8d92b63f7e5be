/*
 * Reports any ExoPlayer playback error as an invalid-media error dialog posted to the controller's
 * errorLiveData, with no dialog action; VoicePlaybackController.start attaches one of these to
 * each player it builds.
 */
package zenvenor.playback

import app.ui.observer.ScreenState
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import jp.studysapurienglish.everyday.R

class PlayerEventListener(val playbackController: VoicePlaybackController) : Player.EventListener {
    override fun onPlayerError(error: ExoPlaybackException) {
        playbackController.errorLiveData.postValue(ScreenState.ErrorDialogState(
            ScreenState.ErrorMessage.StringResMessage(R.string.error__media_player_invalid), null))
    }
}

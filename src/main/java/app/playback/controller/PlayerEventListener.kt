package app.playback.controller

import com.google.android.exoplayer2.Player

/**
 * The presenter's listener on the player itself: a play/pause change is recorded against the current
 * track (the stopwatch behind the study time), and every change republishes the playback state.
 */
class PlayerEventListener(private val presenter: PlayAudioCollectionPresenter) : Player.EventListener {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        presenter.audioCollection?.let { presenter.recordPlayback(it.getState().id, playWhenReady) }
        PlayAudioCollectionPresenter.publishPlaybackState(presenter)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        PlayAudioCollectionPresenter.publishPlaybackState(presenter)
    }
}

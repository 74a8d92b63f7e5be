package app.playback.controller

import app.media.player.ExoPlayerWrapper

/**
 * The presenter's listener on its player wrapper: each position change republishes the playback
 * state, and the end of the prepared track list moves on to the next track of the collection.
 */
class PlaybackControlHandler(private val presenter: PlayAudioCollectionPresenter) : ExoPlayerWrapper.WrapperListener {
    override fun onPositionChanged(position: Int) {
        PlayAudioCollectionPresenter.publishPlaybackState(presenter)
    }

    override fun onPlaybackEnded() {
        presenter.skipToNext()
    }
}

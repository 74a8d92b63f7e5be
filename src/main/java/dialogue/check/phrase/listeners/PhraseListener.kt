/*
 * Drives the phrase view from playback events. A new position highlights and plays that phrase,
 * and the end of playback stops the player and shows the paused state.
 */
package dialogue.check.phrase.listeners

import app.media.player.ExoPlayerWrapper

class PhraseListener(
    private val owner: TorneZoTrainingPresenter
) : ExoPlayerWrapper.WrapperListener {

    override fun onPlaybackEnded() {
        val pausablePlayer = owner.trainingPausablePhrasesEcpAudioExoPlayer.target
        pausablePlayer.player.playWhenReady = false
        owner.view.onPlaybackFinished()
        owner.view.setPlayState(PhrasePlaybackView.PlayState.Pausing)
    }

    override fun onPositionChanged(index: Int) {
        val viewModels = owner.viewModels
        // An index past the last view model counts as the end of the phrases.
        if (index < viewModels.size) {
            val call = viewModels.get(index)
            owner.view.highlightPhrase(call)
            owner.view.playPhrase(call)
        } else {
            owner.view.onPlaybackFinished()
        }
    }
}

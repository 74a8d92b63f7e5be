/*
 * Copies one playback state snapshot into the view model. The raw state is assigned directly,
 * while the item, playing and loading flags, speed label and repeat icon go through postValue, so
 * it can run off the main thread and observers see only the latest posted value.
 */
package app.audiocollection.binding.play

import app.normemex.model.repeat.RepeatMode
import app.normemex.model.speed.VoiceSpeed
import app.ui.audiocollection.skit.AudioCollectionItem
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionPlaybackState
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel
import jp.studysapurienglish.everyday.R

class UpdateTrackStateAction(
  private val viewModel: PlayAudioCollectionViewModel,
  private val state: PlayAudioCollectionPlaybackState
) : (AudioCollectionItem) -> Unit {
  override fun invoke(trackUiModel: AudioCollectionItem) = with(viewModel) {
    this.playbackState = state
    currentItem.postValue(trackUiModel)

    val newIsPlaying = state.isPlaying
    isPlayingLd.postValue(newIsPlaying)

    // Loading while the player wants to play but is not playing yet (buffering).
    val newIsLoading = state.playWhenReady && !state.isPlaying
    isLoadingLd.postValue(newIsLoading)

    val voiceSpeedId =
      when (state.voiceSpeed) {
        VoiceSpeed.SLOW -> R.string.play_audio_collection_voice_speed__slow
        VoiceSpeed.NORMAL -> R.string.play_audio_collection_voice_speed__normal
        VoiceSpeed.FAST -> R.string.play_audio_collection_voice_speed__fast
      }
    voiceSpeedLd.postValue(voiceSpeedId)

    val repeatIconResId =
      when (state.repeatMode) {
        RepeatMode.Disable -> R.drawable.ico_repeat_disable
        RepeatMode.One -> R.drawable.ico_repeat_one
        RepeatMode.Range -> R.drawable.ico_repeat_range
      }
    repeatIconLd.postValue(repeatIconResId)
  }
}

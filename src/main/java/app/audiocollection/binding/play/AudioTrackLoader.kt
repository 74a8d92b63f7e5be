/*
 * Function object that, when invoked, asks the view model's audio track repository for the
 * undownloaded track with this id and returns it untyped.
 */
package app.audiocollection.binding.play

import app.course.model.audio.track.AudioTrackId
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel

class AudioTrackLoader(
  private val viewModel: PlayAudioCollectionViewModel,
  private val audioTrackId: AudioTrackId
) : () -> Any? {
  override fun invoke(): Any? {
    return viewModel.getAudioTrackIfExistUseCase.audioTrackRepository
      .loadUndownloadedAudioTrack(audioTrackId)
  }
}

package jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras

import android.os.Parcelable
import app.course.model.audio.track.AudioTrackId
import app.normemex.model.repeat.RepeatMode
import app.normemex.model.speed.VoiceSpeed
import kotlinx.parcelize.Parcelize

/**
 * The player's state as the playback service publishes it in the media session's extras, in the
 * order PlayAudioCollectionPresenter.publishPlaybackState builds it. currentPosition is -1 while the
 * player is inactive. Next is enabled when the track is available and the playlist has a next track;
 * previous when the track is available and it is not the first track or the player has moved on.
 */
@Parcelize
data class PlayAudioCollectionPlaybackState(
    val audioTrackId: AudioTrackId,
    val voiceSpeed: VoiceSpeed,
    val repeatMode: RepeatMode,
    val currentPosition: Int,
    val playWhenReady: Boolean,
    val isPlaying: Boolean,
    val nextButtonEnabled: Boolean,
    val prevButtonEnabled: Boolean,
    val hasHint: Boolean,
    val hasMyNote: Boolean,
) : Parcelable

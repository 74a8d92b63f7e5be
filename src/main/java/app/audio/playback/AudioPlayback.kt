/*
 * Declares a contract for audio playback. Loading takes a voice speed and preparing takes a repeat
 * mode, and both return Completables. The rest covers play, pause, stop and seeking within a
 * track, plus queries for the play and ready state, the current track and the track ids of a
 * phrase.
 */
package app.audio.playback

import app.normemex.model.repeat.RepeatMode
import app.normemex.model.speed.VoiceSpeed
import app.course.model.audio.track.AudioTrack
import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.PhraseContent
import java.time.Duration

interface AudioPlayback {


    val repeatMode: RepeatMode

    fun load(voiceSpeed: VoiceSpeed): io.reactivex.rxjava3.core.Completable

    fun prepareForPlayback(repeatMode: RepeatMode): io.reactivex.rxjava3.core.Completable

    fun play()

    fun pause()

    fun stop()

    // Moves playback to the given track at the given position
    fun seekTo(audioTrackId: AudioTrackId, position: Duration)

    fun isPlaying(): Boolean

    fun isReady(): Boolean

    fun getTrackIds(phraseContent: PhraseContent): List<String>

    fun getMediaSource(phraseContent: PhraseContent): VoiceSpeed

    fun getState(): AudioTrack

    fun getCurrentTrack(): AudioTrack?

    fun getTrackName(): String
}

/*
 * Keeps a cursor over the selected audio tracks and records study progress as playback moves.
 * createPlayList links the track ids into nodes, open-ended when repeat is disabled and joined
 * into a ring otherwise. play and stop move the cursor forward and back and push the id they leave
 * onto trackHistory. pause rebuilds the list at the last pushed id. Repeat mode and voice speed
 * are read from the two preference holders, so a new repeat mode only shapes the list after
 * prepareForPlayback rebuilds it.
 */
package app.audio.playlist

import app.audio.playback.AudioPlayback
import app.normemex.model.repeat.RepeatMode
import app.normemex.model.result.AudioCollectionResult
import app.normemex.model.result.AudioCollectionResultId
import app.training.audiocollection.model.AudioCollectionDetail
import app.normemex.model.result.AudioTrackResultFragment
import app.normemex.model.speed.VoiceSpeed
import app.course.model.audio.track.AudioTrack
import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.PhraseContent
import app.settings.repeat.AudioPreferenceHolder as NormeMexRepeatModeRepository
import app.settings.voicespeed.StudyPreferenceHolder as PrefetchVoiceSpeedRepository
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.Stack
import java.util.UUID

class AudioCollectionPlaylist(
    initialAudioTrackId: AudioTrackId,
    private val audioCollectionName: String,
    private val result: AudioCollectionDetail,
    private val selectedAudioTracks: List<AudioTrack>,
    private val normeMexVoiceSpeedRepository: PrefetchVoiceSpeedRepository,
    private val normeMexRepeatModeRepository: NormeMexRepeatModeRepository,
) : AudioPlayback {

    /**
     * Built at the constructor's track id; outside One mode, createPlayList throws unless that id
     * appears exactly once among the selected tracks.
     */
    private var playList = createPlayList(initialAudioTrackId)
    private var trackHistory = Stack<AudioTrackId>()
    override fun getTrackName() = audioCollectionName
    /**
     * Looks one node ahead, so this is the track after the cursor, or null at the end of a Disable
     * list.
     */
    override fun getCurrentTrack() = selectedAudioTracks.singleOrNull { it.id == playList.current.next?.trackId }
    /**
     * True only on the first node of a Disable list, because the ring step gives every node a prev
     * in the repeat modes.
     */
    override fun isReady() = playList.current.prev == null
    /**
     * With tracks a, b, c and Disable this is true at c; in a ring it is never true, so play never
     * stops advancing.
     */
    override fun isPlaying() = playList.current.next == null
    override fun getState() = selectedAudioTracks.single { it.id == playList.current.trackId }
    override val repeatMode
        get() = normeMexRepeatModeRepository.normeMexSettingRepeatMode

    /**
     * The mode is stored before the rebuild so createPlayList reads the new value; neither step
     * runs until the Completable is subscribed.
     */
    override fun prepareForPlayback(repeatMode: RepeatMode): Completable {
        return Completable
            .fromAction { normeMexRepeatModeRepository.normeMexSettingRepeatMode = repeatMode }
            .andThen(Completable.fromAction { playList = createPlayList(playList.current.trackId) })
    }

    override fun play() {
        if (isPlaying()) {
            return
        }
        trackHistory.push(playList.current.trackId)
        playList.current = playList.current.next ?: return
    }

    override fun stop() {
        if (isReady()) {
            return
        }
        trackHistory.push(playList.current.trackId)
        playList.current = playList.current.prev ?: return
    }

    override fun pause() {
        // Needs an earlier play or stop, since popping an empty Stack throws; the cursor is reset
        // to that id under the current repeat mode.
        playList = createPlayList(trackHistory.pop())
    }

    override fun load(voiceSpeed: VoiceSpeed): Completable {
        return Completable.fromAction { normeMexVoiceSpeedRepository.playbackSpeed = voiceSpeed }
    }

    override fun seekTo(audioTrackId: AudioTrackId, elapsedTime: Duration) {
        val trackResult = AudioTrackResultFragment(
            audioTrackId = audioTrackId,
            elapsedTime = elapsedTime
        )
        // Appends to the last record when it belongs to the same track, otherwise starts a new record
        (result.studyRecords.lastOrNull()?.takeIf { record ->
            record.audioTrackId == trackResult.audioTrackId
        }?.let { result.studyRecords.last() }
            ?: run {
                // With records for tracks A then B, seeking on B appends to B's record, while
                // seeking on A starts a third record with a random UUID id.
                val recordId =
                    AudioCollectionResultId(UUID.randomUUID().toString())
                AudioCollectionResult(
                    recordId,
                    trackResult.audioTrackId
                )
            }.also { record -> result.studyRecords.add(record) }
        ).let { record ->
            record.results.add(trackResult)
        }
    }

    override fun getTrackIds(track: PhraseContent): List<String> {
        return when (getMediaSource(track)) {
            // Hints or notes fall back to the sound paths when null, matching the NORMAL that
            // getMediaSource reports in that case.
            VoiceSpeed.FAST -> track.getHints() ?: track.getSoundPaths()
            VoiceSpeed.NORMAL -> track.getSoundPaths()
            VoiceSpeed.SLOW -> track.getNotes() ?: track.getSoundPaths()
        }
    }

    /**
     * A FAST or SLOW preference holds only when the track has hints or notes respectively;
     * otherwise NORMAL is returned.
     */
    override fun getMediaSource(track: PhraseContent): VoiceSpeed {
        return when (normeMexVoiceSpeedRepository.playbackSpeed) {
            VoiceSpeed.FAST -> track.getHints()?.let {
                VoiceSpeed.FAST
            } ?: VoiceSpeed.NORMAL

            VoiceSpeed.NORMAL -> VoiceSpeed.NORMAL
            VoiceSpeed.SLOW -> track.getNotes()?.let {
                VoiceSpeed.SLOW
            } ?: VoiceSpeed.NORMAL
        }
    }

    private fun createPlayList(audioTrackId: AudioTrackId): PlaylistCursor {
        val currentRepeatMode = repeatMode
        val audioTrackIds = selectedAudioTracks.map { it.id }
        val trackIds = when (currentRepeatMode) {
            RepeatMode.Disable -> audioTrackIds
            // One mode keeps only the requested track, which the ring step links to itself, so
            // play and stop stay on it.
            RepeatMode.One -> listOf(audioTrackId)
            RepeatMode.Range -> audioTrackIds
        }
        val nodes = trackIds.map { PlaylistCursor.Node(it) }
        nodes.zipWithNext().forEach { (a, b) -> a.next = b }
        nodes.zipWithNext().forEach { (a, b) -> b.prev = a }
        // In repeat modes the ends are joined into a ring
        if (currentRepeatMode != RepeatMode.Disable) {
            val first = nodes.first()
            val last = nodes.last()
            last.next = first
            first.prev = last
        }
        return nodes.single { node -> node.trackId == audioTrackId }.let { node ->
            PlaylistCursor(
                current = node
            )
        }
    }

    private class PlaylistCursor(
        var current: Node,
    ) {
        data class Node(
            val trackId: AudioTrackId,
            var next: Node? = null,
            var prev: Node? = null,
        )
    }
}

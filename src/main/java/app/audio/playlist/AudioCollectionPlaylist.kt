package app.audio.playlist

import app.audio.playback.AudioPlayback
import app.normemex.model.repeat.RepeatMode
import app.normemex.model.result.AudioCollectionResult
import app.normemex.model.result.AudioCollectionResultId
import app.normemex.model.result.track.AudioCollectionTrackResult
import app.normemex.model.result.AudioTrackResult
import app.normemex.model.speed.VoiceSpeed
import app.course.model.audio.track.AudioTrack
import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.AudioTrackItem
import app.settings.repeat.NormeMexRepeatModeRepository
import app.settings.voicespeed.PrefetchVoiceSpeedRepository
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.Stack
import java.util.UUID

class AudioCollectionPlaylist(
    initialAudioTrackId: AudioTrackId,
    private val audioCollectionName: String,
    private val result: AudioCollectionResult,
    private val selectedAudioTracks: List<AudioTrackItem>,
    private val normeMexVoiceSpeedRepository: PrefetchVoiceSpeedRepository,
    private val normeMexRepeatModeRepository: NormeMexRepeatModeRepository,
) : AudioPlayback {

    private var playList = createPlayList(initialAudioTrackId)
    private var trackHistory = Stack<AudioTrackId>()
    override val trackId get() = audioCollectionName
    override val playbackStatus get() = selectedAudioTracks.singleOrNull { it.trackId == playList.current.next?.trackId }
    override val isReady get() = playList.current.prev == null
    override val isPlaying get() = playList.current.next == null
    /**
     * Throws unless the current id occurs exactly once in selectedAudioTracks.
     */
    override val state get() = selectedAudioTracks.single { it.trackId == playList.current.trackId }
    override val repeatMode
        get() = normeMexRepeatModeRepository.normeMexSettingRepeatMode

    override fun prepareForPlayback(repeatMode: RepeatMode): Completable {
        return Completable
            .fromAction { normeMexRepeatModeRepository.normeMexSettingRepeatMode = repeatMode }
            .andThen(Completable.fromAction { playList = createPlayList(playList.current.trackId) })
    }

    override fun play() {
        if (isPlaying) {
            return
        }
        // The track being left is recorded so that pause can return to it.
        trackHistory.push(playList.current.trackId)
        playList.current = playList.current.next ?: return
    }

    override fun stop() {
        if (isReady) {
            return
        }
        trackHistory.push(playList.current.trackId)
        playList.current = playList.current.prev ?: return
    }

    override fun pause() {
        // Rebuilds the cursor at the most recently left track under the current repeat mode.
        // Throws EmptyStackException if play or stop never moved.
        playList = createPlayList(trackHistory.pop())
    }

    override fun load(voiceSpeed: VoiceSpeed): Completable {
        return Completable.fromAction { normeMexVoiceSpeedRepository.playbackSpeed = voiceSpeed }
    }

    override fun seekTo(audioTrackId: AudioTrackId, elapsedTime: Duration) {
        val trackResult = AudioTrackResult(
            trackId = audioTrackId,
            elapsedTime = elapsedTime
        )
        // Appends to the last record when it belongs to the same track, otherwise starts a new record
        (result.studyRecords.lastOrNull()?.takeIf { record ->
            record.audioTrackId == trackResult.trackId
        }?.let { result.studyRecords.last() }
            ?: run {
                val recordId =
                    AudioCollectionResultId(UUID.randomUUID().toString())
                AudioCollectionTrackResult(
                    recordId,
                    trackResult.trackId
                )
            }.also { record -> result.studyRecords.add(record) }
        ).let { record ->
            record.results.add(trackResult)
        }
    }

    override fun getPlaybackFilePath(track: AudioTrack<*>): List<String> {
        // The null fallbacks here match those in getVoiceSpeed.
        return when (getVoiceSpeed(track)) {
            VoiceSpeed.FAST -> track.audioHints ?: track.audioFilePaths
            VoiceSpeed.NORMAL -> track.audioFilePaths
            VoiceSpeed.SLOW -> track.audioNotes ?: track.audioFilePaths
        }
    }

    /**
     * Falls back to NORMAL when the track lacks the matching audio: hints for FAST, notes for
     * SLOW.
     */
    override fun getVoiceSpeed(track: AudioTrack<*>): VoiceSpeed {
        return when (normeMexVoiceSpeedRepository.playbackSpeed) {
            VoiceSpeed.FAST -> track.audioHints?.let {
                VoiceSpeed.FAST
            } ?: VoiceSpeed.NORMAL

            VoiceSpeed.NORMAL -> VoiceSpeed.NORMAL
            VoiceSpeed.SLOW -> track.audioNotes?.let {
                VoiceSpeed.SLOW
            } ?: VoiceSpeed.NORMAL
        }
    }

    private fun createPlayList(audioTrackId: AudioTrackId): PlaylistCursor {
        // Read once so that choosing the list and joining the ring both use the same mode.
        val currentRepeatMode = repeatMode
        val audioTrackIds = selectedAudioTracks.map { it.trackId }
        val trackIds = when (currentRepeatMode) {
            RepeatMode.Disable -> audioTrackIds
            RepeatMode.Single -> listOf(audioTrackId)
            RepeatMode.All -> audioTrackIds
        }
        val nodes = trackIds.map { PlaylistCursor.Node(it) }
        // Nodes are linked both ways. In Disable mode the first node's prev and the last node's
        // next stay null, and those null ends are what isReady and isPlaying detect.
        nodes.zipWithNext().forEach { (a, b) -> a.next = b }
        nodes.zipWithNext().forEach { (a, b) -> b.prev = a }
        // In repeat modes the ends are joined into a ring
        if (currentRepeatMode != RepeatMode.Disable) {
            // Throws on an empty selection. In Single mode the lone node becomes its own next and
            // prev.
            val first = nodes.first()
            val last = nodes.last()
            last.next = first
            first.prev = last
        }
        // Throws unless audioTrackId occurs exactly once among the nodes, so the start track must
        // be in the selection.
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

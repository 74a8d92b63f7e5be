/*
 * Turns a session id and a track id into a download-progress stream: the session is loaded as a
 * Single, AudioTrackFinder picks the track for audioTrackId out of it, and TrackDownloadStarter
 * turns that track into an Observable of Progress. flatMapObservable means progress starts only
 * after the session has loaded.
 */
package app.audiocollection.result.track

import app.training.audiocollection.session.AudioCollectionSessionKey
import app.training.download.TrainingContentRepository
import app.course.model.audio.track.AudioTrack
import app.course.model.audio.track.AudioTrackId
import app.progress.Progress
import app.training.audiocollection.session.AudioCollectionSession
import app.training.audiocollection.session.AudioCollectionSessionId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * TrackDownloadStarter is given this whole instance with both public fields, while
 * AudioTrackFinder gets only the track id.
 */
class AudioSessionDependencies(
    val audioCollectionSessionRepository: AudioCollectionSessionKey,
    val trainingDownloadLocalClient: TrainingContentRepository,
) {
    /** Downloads the session's track unless its content is already there; progress until done. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(sessionId: AudioCollectionSessionId, audioTrackId: AudioTrackId): Observable<Progress> =
        audioCollectionSessionRepository.loadSession(sessionId)
            .map(AudioTrackFinder(audioTrackId) as Function<AudioCollectionSession, AudioTrack>)
            .flatMapObservable(TrackDownloadStarter(this) as Function<AudioTrack, Observable<Progress>>)
}

/*
 * Downloads an audio track as a stream of Progress values. The track id and zip path are wrapped
 * in an AudioDownloadCallable, which Single.fromCallable runs at subscription time, and
 * ModelCastMapper turns its result into an Observable.
 */
package app.auth.logout

import t.a.a.a.training.content.AudioTrackId
import app.progress.ContentProgressSource
import app.progress.NamedProgressSource
import app.progress.Progress
import app.download.usecase.DownloadAudioTrackUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Both properties are public vals: the delete actions read audioTrackDownloadProgressRepository,
 * and the whole instance is passed to AudioDownloadCallable.
 */
internal class DownloadAudioTrackImpl(val downloadAudioTrackService: NamedProgressSource,
                                      val audioTrackDownloadProgressRepository: ContentProgressSource) : DownloadAudioTrackUseCase {
    // Reuses a running download of the track if there is one, otherwise starts a new one
    override fun downloadAudioTrack(audioTrackId: AudioTrackId, zipPath: String): Observable<Progress> =
            Single.fromCallable(AudioDownloadCallable(this, audioTrackId, zipPath))
                    .flatMapObservable(ModelCastMapper.INSTANCE)


}

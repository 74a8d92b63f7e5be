/*
 * Contract for downloading one audio track, given its id and a zip path, reported as a Progress
 * stream.
 */
package app.download.usecase

import t.a.a.a.training.content.AudioTrackId
import app.progress.Progress
import io.reactivex.rxjava3.core.Observable

interface DownloadAudioTrackUseCase {

    /**
     * 音声をダウンロードする
     *
     * @param audioTrackId オーディオID
     * @return ダウンロード進捗
     */
    fun downloadAudioTrack(audioTrackId: AudioTrackId, zipPath: String): Observable<Progress>

}

/*
 * A callback that, when invoked, clears the download progress recorded for one audio track and
 * drops any error from that clear.
 */
package app.auth.logout

import t.a.a.a.training.content.AudioTrackId
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class DeleteAudioTrackAction(private val downloadAudioTrackUseCase: DownloadAudioTrackImpl,
                                      private val audioTrackId: AudioTrackId) : () -> Unit {
    override fun invoke() {
        // Errors go to IgnoreErrorHandler and completion to EmptyCompletableAction, and the
        // returned Disposable is not kept.
        downloadAudioTrackUseCase.audioTrackDownloadProgressRepository
                .clearProgress(audioTrackId)
                .subscribeBy(IgnoreErrorHandler, EmptyCompletableAction)
    }
}

/*
 * An error callback that clears the stored audio track's download progress, the same clear that
 * DeleteAudioTrackAction performs.
 */
package app.auth.logout

import t.a.a.a.training.content.AudioTrackId
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class DeleteAudioTrackOnErrorAction(private val downloadAudioTrackUseCase: DownloadAudioTrackImpl,
                                             private val audioTrackId: AudioTrackId) : (Throwable) -> Unit {
    /**
     * The Throwable e is neither read nor rethrown, and a failure of the clear itself is also
     * dropped.
     */
    override fun invoke(e: Throwable) {
        downloadAudioTrackUseCase.audioTrackDownloadProgressRepository
                .clearProgress(audioTrackId)
                .subscribeBy(IgnoreErrorHandler,
                        EmptyCompletableAction)
    }
}

/*
 * Callback surface for the presenter: it pushes metadata, download progress, playback state and
 * fatal errors through these methods, and the implementing service decides how to present them.
 */
package app.playback.controller

import app.course.model.audio.track.AudioTrackId
import app.training.audiocollection.session.AudioCollectionSessionId
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionDownloadState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionFatalErrorState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionForcePauseState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionPlaybackState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.metadata.PlayAudioCollectionMetadata

interface PlayAudioCollectionView {
    fun currentIndex(): Int
    fun showMetadata(metadata: PlayAudioCollectionMetadata)
    fun showAudioTrack(sessionId: AudioCollectionSessionId, audioTrackId: AudioTrackId)
    fun showForcePause(state: PlayAudioCollectionForcePauseState)
    /**
     * Receives Downloading starting at Progress(0), then each progress value, then NotDownloading
     * on completion, or Error when the download or the lookup fails.
     */
    fun updateDownloadState(state: PlayAudioCollectionDownloadState)
    fun showPlaybackState(state: PlayAudioCollectionPlaybackState)
    /**
     * The presenter calls this whenever audioCollection is null, each time with HasFatalError
     * wrapping a bare IllegalStateException.
     */
    fun showFatalError(state: PlayAudioCollectionFatalErrorState)
    fun finish()
}

package app.playback.controller.state

import android.os.Bundle
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionDownloadState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionFatalErrorState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionForcePauseState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionPlaybackState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionSleepControllerState

/**
 * Reads the playback service's session extras. Each state is stored under its class's simple name
 * (NormeMexPlayAudioCollectionService.putStateExtra). The service publishes its extras only once a
 * playback state exists; the other states fall back to their idle values.
 */
class ExtrasBundleReader private constructor(
    val playbackState: PlayAudioCollectionPlaybackState,
    val downloadState: PlayAudioCollectionDownloadState,
    val fatalErrorState: PlayAudioCollectionFatalErrorState,
    val forcePauseState: PlayAudioCollectionForcePauseState,
    val sleepControllerState: PlayAudioCollectionSleepControllerState,
) {
    companion object {
        /** The caller sets the bundle's class loader to the app's before reading. */
        fun fromBundle(bundle: Bundle) = ExtrasBundleReader(
            playbackState = requireNotNull(bundle.getParcelable("PlayAudioCollectionPlaybackState")),
            downloadState = bundle.getParcelable("PlayAudioCollectionDownloadState")
                ?: PlayAudioCollectionDownloadState.NotDownloading,
            fatalErrorState = bundle.getParcelable("PlayAudioCollectionFatalErrorState")
                ?: PlayAudioCollectionFatalErrorState.NoFatalError,
            forcePauseState = bundle.getParcelable("PlayAudioCollectionForcePauseState")
                ?: PlayAudioCollectionForcePauseState.NotPaused,
            sleepControllerState = bundle.getParcelable("PlayAudioCollectionSleepControllerState")
                ?: PlayAudioCollectionSleepControllerState.AllowSleep,
        )
    }
}

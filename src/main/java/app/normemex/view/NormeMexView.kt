/*
 * Declares a screen-event type that takes in the dialogs, fragments and playback service used
 * around audio collection playback and downloads, with one call for each kind. Each inject method
 * accepts a single instance and returns nothing, so what happens to that instance, and any order
 * of calls, depends on the implementing class.
 */
package app.normemex.view

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.NormeMexPlayAudioCollectionService
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk.AudioCollectionBulkDownloadDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.caution.AudioCollectionDownloadCautionDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.PlayAudioCollectionVoiceSpeedDialog
import jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexFragment

/**
 * Extends ScreenEvent, so every implementer also provides what that type declares, beside the nine
 * inject methods below.
 */
interface NormeMexView : ScreenEvent {
    fun injectPauseDialog(dialog: NormeMexPauseDialog)
    fun injectPlayAudioCollectionFragment(fragment: PlayAudioCollectionFragment)
    fun injectAudioTracksDownloadDialog(dialog: AudioTracksDownloadDialog)
    fun injectDownloadCautionDialog(dialog: AudioCollectionDownloadCautionDialog)
    fun injectNormeMexFragment(fragment: NormeMexFragment)
    fun injectBulkDownloadDialog(dialog: AudioCollectionBulkDownloadDialog)
    /**
     * The only member here that receives a service rather than a dialog or fragment.
     */
    fun injectPlayAudioCollectionService(service: NormeMexPlayAudioCollectionService)
    fun injectDetailDialog(dialog: AudioCollectionDetailDialog)
    fun injectVoiceSpeedDialog(dialog: PlayAudioCollectionVoiceSpeedDialog)

}

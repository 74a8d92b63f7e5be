/*
 * Hosts the audio-collection playback screen: it reads the session id from its launching intent,
 * starts a foreground playback service with that id and, on first creation only, places the
 * playback fragment. The screen is kept on between the playback-started and playback-stopped
 * callbacks. The two finishing paths both stop the service and close the screen.
 * showLearningTimeResult also opens the result screen with the session id and the learning-time
 * view model. serviceIntent is assigned in onCreate, so either finishing path must run after it.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.commit
import app.media.PlaybackListener
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.training.audiocollection.session.AudioCollectionSessionId
import app.audiocollection.binding.play.PlayAudioCollectionEvent as FinishReference
import app.audiocollection.binding.play.PlayAudioCollectionResultView
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.NormeMexPlayAudioCollectionService
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultActivity
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultLearningTimeViewModel
import jp.studysapurienglish.everyday.R

class PlayAudioCollectionActivity: BGMActivity(),
    PlayAudioCollectionResultView, PlaybackListener {

    companion object {
        private const val AudioCollectionSessionIdKey = "audioCollectionSessionId"
        /**
         * Stores the id under AudioCollectionSessionIdKey, which is the key sessionIdLazy reads
         * back, so the activity should be started only through this intent.
         */
        fun createIntent(context: Context, audioCollectionSessionId: AudioCollectionSessionId) =
            Intent(context, PlayAudioCollectionActivity::class.java).apply {
                putExtra(AudioCollectionSessionIdKey, audioCollectionSessionId)
            }
    }

    private val sessionIdLazy = lazy {
        // If the extra is absent, getSerializableExtra returns null and the non-null cast throws,
        // so the id is a precondition of the screen.
        intent.getSerializableExtra(AudioCollectionSessionIdKey) as AudioCollectionSessionId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_audio_collection)

        val sessionId = sessionIdLazy.value

        val service = Intent(this, NormeMexPlayAudioCollectionService::class.java).apply {
            putExtra("audioCollectionSessionId", sessionId)
        }
        // Assigned on every creation, recreation included, so stopService in the finishing methods
        // always has an intent even though the service is started only once.
        serviceIntent = service

        // 初回起動時のみ
        if (savedInstanceState == null) {
            // On recreation the service is already running and the fragment manager restores the
            // fragment itself, so both steps are skipped.
            androidx.core.content.ContextCompat.startForegroundService(this, serviceIntent)
            supportFragmentManager.commit {
                val sessionId2 = sessionIdLazy.value
                replace(com.google.android.material.R.id.container, PlayAudioCollectionFragment.create(sessionId2))
            }
        }
    }

    override fun onPlaybackStarted() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPlaybackStopped() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The service is stopped before finish, so playback does not outlive the screen.
     */
    override fun showResultDialog(from: FinishReference) {
        stopService(serviceIntent)
        finish()
    }

    override fun showLearningTimeResult(
        from: FinishReference,
        audioCollectionSessionId: AudioCollectionSessionId,
        viewModel: NormeMexResultLearningTimeViewModel
    ) {
        val intent =
            Intent(this, NormeMexResultActivity::class.java).apply {
                putExtra("AudioCollectionSessionId", audioCollectionSessionId)
                putExtra("LearningTimeViewModel", viewModel)
            }

        // The result screen is started before this activity finishes, so it takes over when this
        // screen closes.
        startActivity(intent)
        stopService(serviceIntent)
        finish()
    }

    /**
     * Returns BgmTrack.None on every access.
     */
    override val bgmController: BgmTrack get() {
        return BgmTrack.None
    }

    private lateinit var serviceIntent: Intent
}

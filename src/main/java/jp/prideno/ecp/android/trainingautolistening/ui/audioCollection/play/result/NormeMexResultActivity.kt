/*
 * Hosts the result screen: it sets up the toolbar and, on first creation only, adds
 * NormeMexResultFragment built from two intent extras. The extras "AudioCollectionSessionId" and
 * "LearningTimeViewModel" are read lazily, so they are only needed when the fragment is first
 * created. The ResultView callbacks each leave the screen: back to playback, to the store page, to
 * an external URI, or to settings, and some of them finish this activity.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.analytics2.AnalyticsTracker
import app.normemex.databinding.ToolbarBinding
import app.flavor.Navigator
import app.preferences.sound.BgmTrack
import app.training.audiocollection.session.AudioCollectionSessionId
import app.ui.autolisten.result.ResultPresenter
import app.ui.autolisten.result.ResultView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionActivity
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class NormeMexResultActivity : Hilt_NormeMexResultActivity(), ResultView {

    @Inject lateinit var screenTransition: Navigator

    private val audioCollectionSessionId: AudioCollectionSessionId by lazy {
        // An absent extra makes this cast of null to a non-null type throw.
        intent?.getSerializableExtra("AudioCollectionSessionId") as AudioCollectionSessionId
    }

    private val learningTimeViewModel: NormeMexResultLearningTimeViewModel by lazy {
        // requireNotNull throws IllegalArgumentException if the extra is absent.
        requireNotNull(intent?.getParcelableExtra<NormeMexResultLearningTimeViewModel>("LearningTimeViewModel"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ToolbarBinding>(this, R.layout.activity_auto_listening_result).run {
            setSupportActionBar(toolbar)
        }
        // After recreation the fragment manager restores the fragment itself, and replacing it
        // here would throw away that restored fragment and its state.
        if (savedInstanceState != null) {
            // NOP
        } else {
            supportFragmentManager.commit {
                replace(R.id.container, NormeMexResultFragment.newInstance(audioCollectionSessionId, learningTimeViewModel))
            }
        }
    }


    override val bgmController = BgmTrack.Result

    /**
     * Starts playback with the session id under "audioCollectionSessionId", then finishes so this
     * screen is not left on the back stack.
     */
    override fun showResult(from: ResultPresenter, sessionId: AudioCollectionSessionId) {
        Intent(this, PlayAudioCollectionActivity::class.java).apply {
            putExtra("audioCollectionSessionId", sessionId)
        }.run {
            startActivity(this)
        }
        finish()
    }

    override fun hideResult(from: ResultPresenter) {
        Uri.Builder()
            .scheme("market")
            .authority("details")
            .appendQueryParameter("id", packageName)
            .build().let { uri ->
                Intent(Intent.ACTION_VIEW, uri).run {
                    startActivity(this)
                }
            }
    }

    /**
     * Only finishes this activity and starts no new screen.
     */
    override fun showGoal(from: ResultPresenter) {
        finish()
    }

    override fun showBadge(view: ResultPresenter, tracker: AnalyticsTracker) {
        // The opened URI is whatever string tracker.getPreference returns when given this address.
        val tweetUri = Uri.parse(tracker.getPreference("https://support.example/contact/"))
        Intent(Intent.ACTION_VIEW, tweetUri).run {
            startActivity(this)
        }
    }

    override fun showError(from: ResultPresenter) {
        // Delegates to the injected Navigator and leaves this activity open.
        screenTransition.openSettings(this)
    }
}

/*
 * Hosts the response review start screen. It reads a session id and a review descriptor from its
 * launch intent, passes both to ResponseTorveRiaStartFragment, and serves as the ScreenTransition
 * that the fragment's presenter uses to leave the screen.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.start

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.preferences.sound.BgmTrack
import app.training.review.presenter.ReviewView
import app.training.review.presenter.ScreenTransition
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.ResponseTorveRiaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingActivity
import jp.studysapurienglish.everyday.R

class ResponseTorveRiaStartActivity : BGMActivity(), ScreenTransition {

    /**
     * Read on first use. The unchecked cast throws if the extra is missing or has another type.
     */
    private val trainingSessionId: TrainingSessionId by lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionId
    }

    private val trainingDescriptor: TrainingDescriptorV2.Review by lazy {
        // requireNotNull throws IllegalArgumentException when the launching intent has no
        // descriptor.
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Review>("trainingDescriptor"))
    }

    override fun navigateBack(from: ReviewView) {
        finish()
    }

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    fun reviewDescriptor(): TrainingDescriptorV2.Review {
        return trainingDescriptor
    }

    /**
     * Reuses the extra keys this activity reads, then finishes so that Back skips the start
     * screen.
     */
    override fun navigateToReview(from: ReviewView) {
        val intent = Intent(this, ResponseTorveRiaActivity::class.java)
        intent.putExtra("trainingSessionId", trainingSessionId)
        intent.putExtra("trainingDescriptor", reviewDescriptor())
        startActivity(intent)
        finish()
    }

    /**
     * Only trainingId is passed on. This activity is not finished, so it stays beneath the
     * settings screen.
     */
    override fun navigateToHome(from: ReviewView) {
        val id = reviewDescriptor().trainingId
        val intent = Intent(this, TorveRiaSettingActivity::class.java)
        intent.putExtra("torveRiaId", id)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_training_start)
        val fragment = ResponseTorveRiaStartFragment().apply {
            // The descriptor is stored under "torveRiaDescriptor", not the intent's
            // "trainingDescriptor", because that is the key the fragment reads in onAttach.
            arguments = bundleOf(
                "trainingSessionId" to trainingSessionId,
                "torveRiaDescriptor" to reviewDescriptor()
            )
        }
        supportFragmentManager.commit {
            replace(R.id.container, fragment)
        }
    }
}

/*
 * Hosts the review-training start screen. onCreate reads a session id and a review descriptor from
 * the launching intent and places a LorbeZoTorveRiaStartFragment built from them in the container.
 * The activity is also the TorveRiaTransition that the fragment hands to its presenter, so the
 * presenter's navigation requests come back to the three navigate methods here.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.start

import android.os.Bundle
import androidx.fragment.app.commit
import jp.studysapurienglish.everyday.R
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.LorbeZoTorveRiaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingActivity
import app.preferences.sound.BgmTrack
import app.review.training.screen.TorveRiaTransition
import app.review.training.screen.TorveRiaView
import app.training.session.TrainingSessionId

class LorbeZoTorveRiaStartActivity : BGMActivity(), TorveRiaTransition {
    /**
     * Read on first use, once the intent is available; casting a missing extra to the non-null
     * type throws.
     */
    private val trainingSessionIdLazy = lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionId
    }

    /**
     * requireNotNull throws IllegalArgumentException when the launching intent lacks this extra.
     */
    private val trainingDescriptorLazy = lazy {
        requireNotNull(
            intent.getParcelableExtra<TrainingDescriptorV2.Review>("trainingDescriptor")
        )
    }

    private val trainingDescriptor: TrainingDescriptorV2.Review get() = trainingDescriptorLazy.value

    /**
     * Every access returns the same track, BgmTrack.Normal.
     */
    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_training_start)
        supportFragmentManager.commit {
            replace(
                R.id.container,
                LorbeZoTorveRiaStartFragment.newInstance(
                    trainingSessionIdLazy.value,
                    trainingDescriptor
                )
            )
        }
    }

    override fun navigateToCurriculum(from: TorveRiaView) {
        finish()
    }

    /**
     * The new training screen is started before finish(), so Back from it does not return to this
     * start screen.
     */
    override fun navigateToNextTraining(from: TorveRiaView) {
        LorbeZoTorveRiaActivity.newIntent(
            this, trainingSessionIdLazy.value, trainingDescriptor
        ).let {
            startActivity(it)
        }
        finish()
    }

    /**
     * Unlike the other navigations, this one does not call finish(), so Back from the settings
     * screen lands here again.
     */
    override fun navigateToTrainingResult(from: TorveRiaView) {
        TorveRiaSettingActivity.newIntent(
            this, app.curriculum.torveria.TorveRiaId(trainingDescriptor.trainingId.rawValue)
        ).let { intent ->
            startActivity(intent)
        }
    }

}

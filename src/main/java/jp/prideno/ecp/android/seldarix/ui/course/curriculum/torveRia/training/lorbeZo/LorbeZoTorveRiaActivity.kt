/*
 * Hosts the review training screen. It takes a session id and a review descriptor from its Intent,
 * passes both to a LorbeZoTorveRiaFragment, and answers that fragment's navigation calls.
 * newIntent writes the same extra keys that the lazy properties read back. Going home, attachView
 * and transition only finish the activity, while navigateToFeedback first opens
 * TorveRiaResultActivity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter.TorveRiaScreenTransition
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter.TorveRiaView
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import app.lorbezo.screen.ViewAttachable
import app.lorbezo.screen.LorbeZoTrainingView
import app.lorbezo.commentary.listeners.ScreenTransition
import app.lorbezo.commentary.listeners.TrainingResultView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultActivity
import jp.studysapurienglish.everyday.R

class LorbeZoTorveRiaActivity : TrainingActivity(), TorveRiaScreenTransition,
    ViewAttachable, ScreenTransition {

    /**
     * Read on first use, and a missing extra makes the non-null cast throw.
     */
    private val trainingSessionId by lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }

    private val trainingDescriptor by lazy {
        // requireNotNull throws IllegalArgumentException when the extra is absent.
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Review>("trainingDescriptor"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself. Replacing it here would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val fragment = LorbeZoTorveRiaFragment().apply {
                    arguments = bundleOf(
                        "trainingSessionId" to trainingSessionId,
                        "trainingDescriptor" to trainingDescriptor
                    )
                }
                replace(R.id.container, fragment)
            }
        }
    }

    override fun navigateBackToHome(from: TorveRiaView) {
        finish()
    }

    override fun navigateToFeedback(
        from: TorveRiaView,
        torveRiaFeedbackViewModel: TorveRiaFeedbackViewModel
    ) {
        // The descriptor is passed on under a different key, torveRiaDescriptor, next to the
        // feedback view model. Finishing afterwards removes this activity, so the result screen
        // replaces it.
        val descriptor = trainingDescriptor
        val intent = Intent(this, TorveRiaResultActivity::class.java).apply {
            putExtra("torveRiaDescriptor", descriptor)
            putExtra("torveRiaResultViewModel", torveRiaFeedbackViewModel)
        }
        startActivity(intent)
        finish()
    }

    override fun attachView(view: LorbeZoTrainingView) {
        finish()
    }

    override fun transition(view: TrainingResultView) {
        finish()
    }

    companion object {
        /**
         * Callers should build the Intent here, so the extra keys stay in step with the lazy
         * readers above.
         */
        fun newIntent(
            context: android.content.Context,
            trainingSessionId: TrainingSessionV2Id,
            trainingDescriptor: TrainingDescriptorV2.Review
        ): Intent = Intent(context, LorbeZoTorveRiaActivity::class.java).apply {
            putExtra("trainingSessionId", trainingSessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }
    }
}

/*
 * Hosts the shadowing self-assessment step. onCreate first injects the Navigator, then places a
 * ShadowingTrainingSelfAssessmentFragment given the session id and training descriptor from the
 * launching intent. The fragment navigates through the ScreenTransition methods and onClose.
 * showResult hands the descriptor and feedback view model to TrainingResultActivity, and
 * openExternalScreen opens help through the Navigator. onClose only finishes this screen.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.selfassessment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.flavor.Navigator
import app.training.injection.TrainingInjector
import app.training.play.presenter.playback.ScreenTransition
import app.training.play.presenter.playback.SelfAssessmentSource
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.studysapurienglish.everyday.R

class ShadowingTrainingSelfAssessmentActivity : TrainingActivity(), ScreenTransition {
    /**
     * Read lazily on first use; throws if the extra is missing or is not a TrainingSessionV2Id.
     */
    private val sessionId: Lazy<TrainingSessionV2Id> = lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }

    /**
     * Fails with IllegalArgumentException when the launching intent lacks the descriptor.
     */
    private val trainingDescriptor: Lazy<TrainingDescriptorV2> = lazy {
        intent.getParcelableExtra<TrainingDescriptorV2>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Set by the injector in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var externalScreenTransition: Navigator

    /**
     * Calling finish removes this screen, so Back from the result screen does not return to the
     * assessment.
     */
    override fun showResult(
        descriptor: TrainingDescriptorV2.Normal,
        viewModel: TrainingFeedbackViewModel,
    ) {
        val intent = Intent(this, TrainingResultActivity::class.java).apply {
            putExtra("trainingDescriptor", descriptor)
            putExtra("trainingResultViewModel", viewModel)
        }
        startActivity(intent)
        finish()
    }

    override fun openExternalScreen() {
        externalScreenTransition.openHelp(this)
    }

    /**
     * Throws ClassCastException when the application is not a ContainerApplication or the
     * component lookup yields null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? ContainerApplication)
            ?.getComponent(TrainingInjector::class.java)
            ?.injectShadowingTrainingSelfAssessmentActivity(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        // Runs after injection. There is no savedInstanceState check here, so each creation,
        // including recreation, replaces any restored fragment with a new one.
        supportFragmentManager.commit {
            val sessionId = sessionId.value
            val trainingDescriptor = trainingDescriptor.value
            replace(R.id.container, ShadowingTrainingSelfAssessmentFragment().apply {
                arguments = bundleOf(
                    "trainingSessionId" to sessionId,
                    "trainingDescriptor" to trainingDescriptor,
                )
            })
        }
    }

    /**
     * Closing from any SelfAssessmentSource ends this screen.
     */
    override fun onClose(from: SelfAssessmentSource) {
        finish()
    }
}

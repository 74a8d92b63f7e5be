/*
 * Hosts the LorbeZo training fragment for one session and serves as the navigation target for its
 * views. The session id and descriptor arrive as intent extras and are passed on to the fragment
 * as arguments. Back navigation, view attachment and result transitions each just close the
 * activity, while reaching feedback opens the result screen with the descriptor and the feedback
 * view model and then closes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.training.feedback.screen3.ScreenTransition
import app.training.session.TrainingSessionId
import app.lorbezo.screen.LorbeZoTrainingView
import app.lorbezo.screen.ViewAttachable
import app.training.feedback.screen3.TrainingView
import app.lorbezo.commentary.listeners.TrainingResultView
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.studysapurienglish.everyday.R

class LorbeZoTrainingActivity :
    TrainingActivity(),
    ScreenTransition,
    ViewAttachable,
    app.lorbezo.commentary.listeners.ScreenTransition {

    /**
     * Read as a Serializable extra; the non-null cast fails if the extra is absent.
     */
    private val trainingSessionId: TrainingSessionId by lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionId
    }

    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun navigateBack(from: TrainingView) {
        finish()
    }

    override fun attachView(from: LorbeZoTrainingView) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids a second copy; this is also where the lazy extras are first read.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // Copied into locals because inside commit `this` is the FragmentTransaction, so
                // the activity's properties need the qualified receiver.
                val trainingSessionId = this@LorbeZoTrainingActivity.trainingSessionId
                val trainingDescriptor = this@LorbeZoTrainingActivity.trainingDescriptor
                val fragment = LorbeZoTrainingFragment().apply {
                    arguments = bundleOf(
                        "trainingSessionId" to trainingSessionId,
                        "trainingDescriptor" to trainingDescriptor,
                    )
                }
                replace(R.id.container, fragment)
            }
        }
    }

    override fun transition(from: TrainingResultView) {
        finish()
    }

    override fun navigateToFeedback(
        from: TrainingView,
        trainingDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel,
    ) {
        Intent(this, TrainingResultActivity::class.java).apply {
            putExtra("trainingDescriptor", trainingDescriptor)
            putExtra("trainingResultViewModel", trainingFeedbackViewModel)
        }.let(::startActivity)
        // Finishing after the launch keeps the training screen off the back stack behind the
        // results.
        finish()
    }
}

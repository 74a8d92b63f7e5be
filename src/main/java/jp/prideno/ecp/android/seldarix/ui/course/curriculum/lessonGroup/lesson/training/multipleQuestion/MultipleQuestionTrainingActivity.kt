/*
 * Hosts a MultipleQuestionTrainingFragment for a training session and descriptor taken from the
 * intent, and serves as the target for the screen transitions its controllers request. Every
 * transition except showFeedback simply closes the activity. showFeedback opens the result screen
 * and then closes this one, so back navigation from the results does not return here.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.training.multiplequestion.controller.TrainingFeedbackScreenTransition
import app.training.multiplequestion.controller.TrainingView
import app.training.multiplequestion.controller.item.ScreenTransition as ItemScreenTransition
import app.training.multiplequestion.controller.item.TrainingView as ItemTrainingView
import app.training.multiplequestion.playback.MultipleQuestionView
import app.training.multiplequestion.playback.ScreenTransition as PlaybackScreenTransition
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.studysapurienglish.everyday.R

class MultipleQuestionTrainingActivity: TrainingActivity(), TrainingFeedbackScreenTransition, ItemScreenTransition, PlaybackScreenTransition {

    /**
     * Read from the intent on first use; the cast throws if the extra is missing or of another
     * type.
     */
    private val sessionId by lazy {
        this.intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }
    /**
     * requireNotNull throws IllegalArgumentException when the descriptor extra is absent.
     */
    private val descriptor by lazy {
        requireNotNull(this.intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun transitionTo(from: ItemTrainingView) {
        finish()
    }

    override fun navigate(from: MultipleQuestionView) {
        finish()
    }

    override fun returnToTraining(from: TrainingView) {
        finish()
    }

    override fun showFeedback(
        from: TrainingView,
        trainingDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        val intent = Intent(this, TrainingResultActivity::class.java)
        intent.putExtra("trainingDescriptor", trainingDescriptor)
        // The feedback model travels under the key trainingResultViewModel, which the result
        // activity must read.
        intent.putExtra("trainingResultViewModel", trainingFeedbackViewModel)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the fragment with
        // its arguments, and the lazy extras are not read here.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // Both values are forwarded under the same keys they had in the intent.
                val fragment = MultipleQuestionTrainingFragment().apply {
                    arguments = bundleOf(
                        Pair("trainingSessionId", sessionId),
                        Pair("trainingDescriptor", descriptor)
                    )
                }
                replace(R.id.container, fragment)
            }
        }
    }

}

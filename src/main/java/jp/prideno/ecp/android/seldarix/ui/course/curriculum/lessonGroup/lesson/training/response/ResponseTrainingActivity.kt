/*
 * Hosts the response training screen and handles where it goes next. On creation, it reads the
 * session id and the Normal training descriptor from its launch intent and passes both to a new
 * ResponseTrainingFragment as arguments. As the fragment's screen-transition target, showQuestion
 * and moveToNextScreen just close this activity. showFeedback opens TrainingResultActivity with
 * the descriptor and the feedback view model, then closes this activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.feedback.FeedbackScreenTransition
import app.training.feedback.TrainingView
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import app.training.response.item.finish.ResponseTrainingItemView
import app.training.response.item.finish.ScreenTransition
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.studysapurienglish.everyday.R

class ResponseTrainingActivity : TrainingActivity(), FeedbackScreenTransition,
    ScreenTransition {

    private val sessionId by lazy {
        // The cast throws on first access if the extra is missing or has another type, so callers
        // must always put a TrainingSessionV2Id under this key.
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }
    private val descriptor by lazy {
        // Only the Normal variant is accepted; a missing extra fails with IllegalArgumentException
        // the first time the descriptor is read, which happens in onCreate at the latest.
        intent.getParcelableExtra<TrainingDescriptorV2.Normal>(
            "trainingDescriptor"
        ) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun showQuestion(from: TrainingView) {
        finish()
    }

    override fun showFeedback(
        from: TrainingView,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        startActivity(
            Intent(this, TrainingResultActivity::class.java).apply {
                putExtra("trainingDescriptor", descriptor)
                putExtra("trainingResultViewModel", trainingFeedbackViewModel)
            }
        )
        // Finishing right after the launch keeps the result screen from returning here on back
        // navigation.
        finish()
    }

    override fun moveToNextScreen(from: ResponseTrainingItemView) {
        finish()
    }

    // region overriding methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.commit {
            replace(R.id.container,
                ResponseTrainingFragment().apply {
                    // These keys must match the ones ResponseTrainingFragment reads with
                    // requireArguments, or its lazy properties throw.
                    arguments = Bundle().apply {
                        putSerializable(
                            "trainingSessionId",
                            sessionId)
                        putParcelable(
                            "trainingDescriptor", descriptor)
                    }
                })
        }
    }

    // endregion
}

/*
 * Hosts a single-blank training session: it reads the session id and descriptor from its launch
 * intent, and on first creation it places a SelriRaBlankTrainingFragment built from them into
 * R.id.container. It also implements the callbacks that the feedback presenter and the result view
 * use for screen changes. Showing feedback starts TrainingResultActivity with the descriptor and
 * the feedback view model, and every callback ends by finishing this activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank

import android.os.Bundle
import androidx.fragment.app.commit
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import app.selrira.training.animation.ScreenTransitionAttacher
import app.selrira.training.animation.SelriRaBlankResultView
import app.selrira.training.FeedbackPresenterContract
import app.selrira.training.FeedbackViewContract
import jp.studysapurienglish.everyday.R

class SelriRaBlankTrainingActivity :
    TrainingActivity(),
    FeedbackPresenterContract,
    ScreenTransitionAttacher
{

    // Read on first access; a missing extra or one of another type makes the cast throw.
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        (intent.getSerializableExtra(EXTRA_TRAINING_SESSION_ID) as TrainingSessionV2Id)
    }

    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        // requireNotNull throws IllegalArgumentException if the launch intent carries no
        // descriptor.
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>(EXTRA_TRAINING_DESCRIPTOR))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This adds the fragment on first creation only, with a fresh
        // instance built from the intent extras.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.container,
                    SelriRaBlankTrainingFragment.newInstance(trainingSessionId, trainingDescriptor)
                )
            }
        }
    }

    // FeedbackPresenterContract callback
    override fun showFeedback(
        from: FeedbackViewContract,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        // These extra keys are written as string literals rather than taken from the companion
        // constants, so any rename must be made here by hand.
        val destinationIntent = android.content.Intent(this, TrainingResultActivity::class.java).apply {
            putExtra("trainingDescriptor", trainingDescriptor)
            putExtra("trainingResultViewModel", trainingFeedbackViewModel)
        }
        startActivity(destinationIntent)
        // Finishing after startActivity takes the training screen off the back stack, so Back from
        // the result screen does not return to a finished session.
        finish()
    }

    // ScreenTransitionAttacher callback
    override fun attachView(from: SelriRaBlankResultView) {
        // The argument is ignored; this callback only closes the activity.
        finish()
    }

    // FeedbackPresenterContract callback
    override fun attachView(from: FeedbackViewContract) {
        // Like the other attachView overload, this ignores its argument and closes the activity.
        finish()
    }

    companion object {
        /**
         * Launchers must put their extras under these exact keys, or the lazy properties above
         * throw.
         */
        private const val EXTRA_TRAINING_SESSION_ID = "trainingSessionId"
        private const val EXTRA_TRAINING_DESCRIPTOR = "trainingDescriptor"
    }

}

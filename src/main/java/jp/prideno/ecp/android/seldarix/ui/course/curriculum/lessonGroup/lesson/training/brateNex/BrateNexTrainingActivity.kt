/*
 * Runs a BrateNex training screen by placing a BrateNexTrainingFragment on first creation and
 * answering its navigation callbacks. The session id and descriptor come from the launching
 * intent. Both are read lazily, and the descriptor is later forwarded to TrainingResultActivity
 * together with the feedback view model.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.commit
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import app.bratenex.training.listeners.ScreenTransition as BrateNexTrainingItemScreenTransition
import app.training.feedback.screen.FeedbackView
import app.training.feedback.screen.ScreenTransition as BrateNexTrainingScreenTransition
import app.bratenex.training.listeners.BrateNexView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.studysapurienglish.everyday.R

/**
 * Hosts BrateNexTrainingFragment and handles its navigation. Every exit path finishes this
 * activity.
 */
class BrateNexTrainingActivity : TrainingActivity(), BrateNexTrainingScreenTransition, BrateNexTrainingItemScreenTransition {

    /**
     * Read on first access. The cast throws if the "trainingSessionId" extra is absent, because
     * null cannot become the non-null id type.
     */
    private val sessionIdLazy: Lazy<TrainingSessionV2Id> = lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }

    /**
     * requireNotNull throws IllegalArgumentException when the extra is missing, and the cast
     * throws ClassCastException if a descriptor other than Normal was sent.
     */
    private val descriptorLazy: Lazy<TrainingDescriptorV2.Normal> = lazy {
        requireNotNull(intent.getParcelableExtra<Parcelable>("trainingDescriptor"))
                as TrainingDescriptorV2.Normal
    }

    /**
     * An item-level transition ends the whole screen without starting any follow-up activity.
     */
    override fun transitionTo(from: BrateNexView) {
        finish()
    }

    override fun navigateBack(from: FeedbackView) {
        finish()
    }

    /**
     * Passes the same descriptor this activity received, so the result screen shows the training
     * that was just played.
     */
    override fun navigateToFeedback(from: FeedbackView, trainingFeedbackViewModel: TrainingFeedbackViewModel) {
        val intent = Intent(this, TrainingResultActivity::class.java)
        intent.putExtra("trainingDescriptor", descriptorLazy.value)
        intent.putExtra("trainingResultViewModel", trainingFeedbackViewModel)
        startActivity(intent)
        // Finishing after startActivity takes this screen off the back stack, so Back from the
        // result screen does not return to a completed training.
        finish()
    }

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on first creation only; on recreation the fragment manager restores the existing
        // fragment with its saved state.
        if (savedInstanceState == null) {
            // Both lazies are first read here, so missing or wrong extras fail during the first
            // onCreate.
            supportFragmentManager.commit {
                val fragment = BrateNexTrainingFragment.createInstance(
                        trainingSessionId = sessionIdLazy.value,
                        trainingDescriptor = descriptorLazy.value
                )
                // replace rather than add keeps a single training fragment in R.id.container.
                replace(R.id.container, fragment)
            }
        }
    }

    // endregion
}

/*
 * Hosts the spelling training screen. On creation it reads a session id and a normal training
 * descriptor from the launching intent and places an IxdeTroFragment built from them into
 * R.id.container. The activity is also the screen-transition target for the playback, result and
 * feedback views. Showing feedback starts TrainingResultActivity with the descriptor and the
 * feedback model, while every other transition simply finishes the activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell

import android.content.Intent
import android.os.Bundle
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import app.training.spell.playback.ScreenTransition as PlaybackScreenTransition
import app.training.spell.playback.SpellPlaybackView
import app.ixdetro.result.ui.ScreenTransition as SpellResultScreenTransition
import app.training.result.feedback.FeedbackScreenTransition
import app.training.result.feedback.TrainingFeedbackView
import app.ixdetro.result.ui.IxdeTroResultView
import jp.studysapurienglish.everyday.R

class IxdeTroActivity: TrainingActivity(),
    FeedbackScreenTransition,
    PlaybackScreenTransition,
    SpellResultScreenTransition {
    /**
     * Read on first access; the cast throws if the intent has no "trainingSessionId" extra of this
     * type.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }
    /**
     * A missing "trainingDescriptor" extra shows up as IllegalArgumentException on first access,
     * not when the activity is launched.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun navigate(from: IxdeTroResultView) {
        finish()
    }

    override fun showFeedback(from: TrainingFeedbackView, trainingFeedbackViewModel: TrainingFeedbackViewModel) {
        val trainingDescriptor = trainingDescriptor
        val intent = Intent(this, TrainingResultActivity::class.java)
        intent.putExtra("trainingDescriptor", trainingDescriptor)
        intent.putExtra("trainingResultViewModel", trainingFeedbackViewModel)
        startActivity(intent)
        // Finishing right after startActivity removes this screen from the back stack, so pressing
        // back on the result screen does not return to the training.
        finish()
    }

    override fun performTransition(from: SpellPlaybackView) {
        finish()
    }

    override fun navigateBack(from: TrainingFeedbackView) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sessionId = trainingSessionId
        val trainingDescriptor = trainingDescriptor
        // Uses replace, so any fragment already in the container is swapped out rather than
        // stacked on top of it.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            IxdeTroFragment.newInstance(sessionId, trainingDescriptor)
        ).commit()
    }
}

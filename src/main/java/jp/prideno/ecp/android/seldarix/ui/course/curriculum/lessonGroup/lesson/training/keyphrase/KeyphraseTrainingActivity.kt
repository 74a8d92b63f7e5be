/*
 * Runs one keyphrase training item per activity instance. The session id and item descriptor come
 * from the intent and go into a KeyphraseTrainingFragment's arguments. The activity then handles
 * that fragment's KeyphraseTrainingCallbacks. Moving to the next item launches a fresh instance of
 * this activity with new extras and finishes the current one, so item screens do not pile up.
 * Feedback opens TrainingResultActivity and finishes, and a stop request only finishes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase

import android.content.Intent
import android.os.Bundle
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import keyphrase.item.KeyphraseItemId
import app.training.session.TrainingSessionId
import app.keyphrase.listeners.KeyphraseTrainingCallbacks
import app.keyphrase.listeners.KeyphraseTrainingScreen
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity

class KeyphraseTrainingActivity : TrainingActivity(), KeyphraseTrainingCallbacks {

    /**
     * The id travels as a raw String extra and is wrapped here again. A missing extra makes
     * requireNotNull throw. showNextItem writes rawValue under the same key so the next instance
     * can read it.
     */
    private val trainingSessionId: TrainingSessionId by lazy {
        TrainingSessionId(requireNotNull(intent.getStringExtra("trainingSessionId")))
    }

    private val trainingItemDescriptor: TrainingItemDescriptor<KeyphraseItemId> by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingItemDescriptor<KeyphraseItemId>>("trainingItemDescriptor"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transaction = supportFragmentManager.beginTransaction()
        val trainingSessionId = trainingSessionId
        val trainingItemDescriptor = trainingItemDescriptor
        // Same keys as the intent extras: the id goes in as its raw String and the descriptor as a
        // Parcelable.
        transaction.replace(
            com.google.android.material.R.id.container,
            KeyphraseTrainingFragment().apply {
                arguments = Bundle().apply {
                    putString("trainingSessionId", trainingSessionId.rawValue)
                    putParcelable("trainingItemDescriptor", trainingItemDescriptor)
                }
            }
        )
        transaction.commit()
    }

    override fun onStopRequested(from: KeyphraseTrainingScreen) {
        finish()
    }

    /**
     * Each item gets its own activity instance. The new extras feed the lazy properties of the
     * next instance, and finish() removes the current item from the back stack.
     */
    override fun showNextItem(
        from: KeyphraseTrainingScreen,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<KeyphraseItemId>
    ) {
        Intent(this, KeyphraseTrainingActivity::class.java).also { intent ->
            intent.putExtra("trainingSessionId", trainingSessionId.rawValue)
            intent.putExtra("trainingItemDescriptor", trainingItemDescriptor)
            startActivity(intent)
        }
        finish()
    }

    /**
     * The feedback model goes under the "trainingResultViewModel" key, so TrainingResultActivity
     * must read that exact key.
     */
    override fun showFeedback(
        from: KeyphraseTrainingScreen,
        trainingDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        Intent(this, TrainingResultActivity::class.java).also { intent ->
            intent.putExtra("trainingDescriptor", trainingDescriptor)
            intent.putExtra("trainingResultViewModel", trainingFeedbackViewModel)
            startActivity(intent)
        }
        finish()
    }
}

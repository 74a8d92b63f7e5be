/*
 * Hosts the writing training screen. It reads a session id and a writing item descriptor from the
 * launching intent, passes them to a WritingTrainingFragment placed in R.id.container, and then
 * acts as that fragment's WritingTrainingNavigator. The fragment drives navigation through that
 * interface: showResult closes this screen, and showQuestion opens the commentary activity and
 * closes this one.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.exercise.writing.item.WritingItemId
import app.training.session.TrainingSessionId
import app.writing.training.listeners.WritingTrainingCallback
import app.writing.training.listeners.WritingTrainingNavigator
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryActivity
import jp.studysapurienglish.everyday.R

internal class WritingTrainingActivity :
    TrainingActivity(),
    WritingTrainingNavigator {

    /**
     * Both extras are read lazily, on first use in onCreate, and a missing one makes
     * requireNotNull throw IllegalArgumentException.
     */
    private val trainingSessionId by lazy {
        TrainingSessionId(requireNotNull(intent.getStringExtra("trainingSessionId")))
    }

    private val trainingItemDescriptor by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingItemDescriptor<WritingItemId>>("trainingItemId"))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle keys are the same ones the fragment reads back, so renaming a key on one side
        // breaks the other.
        val fragment = WritingTrainingFragment().apply {
            arguments = bundleOf(
                "trainingSessionId" to trainingSessionId.rawValue,
                "trainingItemId" to trainingItemDescriptor
            )
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun showResult(from: WritingTrainingCallback) {
        finish()
    }

    override fun showQuestion(
        from: WritingTrainingCallback,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<WritingItemId>
    ) {
        // The ids here come from the callback parameters, which shadow the lazy properties. Inside
        // apply, startActivity(this) passes the Intent, while finish() resolves to the activity.
        Intent(this, WritingTrainingCommentaryActivity::class.java).apply {
            putExtra(
                "trainingSessionId",
                trainingSessionId.rawValue
            )
            putExtra(
                "trainingItemId",
                trainingItemDescriptor
            )
            startActivity(this)
            finish()
        }
    }

}

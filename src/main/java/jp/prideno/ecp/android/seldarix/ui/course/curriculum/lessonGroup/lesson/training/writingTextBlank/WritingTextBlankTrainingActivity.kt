/*
 * Hosts one fill-in-the-blank writing training item. It takes a session id and an item descriptor
 * from its intent, passes them to a training fragment, and listens for that fragment's events.
 * When an answer is chosen, it hands the same session and item over to a commentary screen and
 * closes itself; when the training finishes, it simply closes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.transaction
import com.google.android.material.R
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.exercise.filling.item.FillBlankItemId
import app.training.session.TrainingSessionId
import app.training.writing.textblank.WritingTextBlankTrainingListener
import app.training.writing.textblank.WritingTextBlankTrainingView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryActivity

class WritingTextBlankTrainingActivity: TrainingActivity(), WritingTextBlankTrainingListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.transaction {
            // Both extras are read inside the transaction block, so a missing one throws before
            // the replace is committed.
            val trainingSessionId = requireNotNull(intent.getStringExtra("trainingSessionId"))
            // The descriptor arrives under "writingTextBlankTrainingItemId" but is passed to the
            // fragment as "trainingItemDescriptor".
            val trainingItemDescriptor = requireNotNull(intent.getParcelableExtra<TrainingItemDescriptor<FillBlankItemId>>("writingTextBlankTrainingItemId"))
            val fragment = WritingTextBlankTrainingFragment().apply {
                arguments = bundleOf(
                    "trainingSessionId" to trainingSessionId,
                    "trainingItemDescriptor" to trainingItemDescriptor
                )
            }
            replace(R.id.container, fragment)
        }
    }

    override fun onFinished(from: WritingTextBlankTrainingView) {
        finish()
    }

    override fun onAnswerSelected(
        from: WritingTextBlankTrainingView,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<FillBlankItemId>
    ) {
        val intent = Intent(this, WritingTextBlankTrainingCommentaryActivity::class.java).apply {
            // The commentary screen receives the session id as its raw string value, matching how
            // this activity itself receives it.
            putExtra("trainingSessionId", trainingSessionId.rawValue)
            putExtra("trainingItemDescriptor", trainingItemDescriptor)
        }
        startActivity(intent)
        // Finishing hands the flow over to the commentary screen, so back navigation skips this
        // training item.
        finish()
    }
}

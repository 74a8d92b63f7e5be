/*
 * Runs one sub-item of a read-and-look-up training session. It takes the session id, sub-item
 * descriptor and manner-mode flag from its intent and passes them to ReadAndLookUpTrainingFragment
 * as arguments on a fresh create. As the fragment's listener, it opens the commentary screen when
 * training starts, relaunches itself with the next sub-item when the item changes, and closes when
 * training finishes. All three callbacks finish this activity, so each screen is replaced rather
 * than stacked.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryActivity
import app.seldarix.ui.readandlookup.ReadAndLookUpTrainingEventHandler
import app.seldarix.ui.readandlookup.ReadAndLookUpTrainingListener
import jp.studysapurienglish.everyday.R

class ReadAndLookUpTrainingActivity : TrainingActivity(), ReadAndLookUpTrainingListener {
    // Required
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        // Casting a missing extra to this non-null type throws NullPointerException on first use.
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }
    // Required
    private val subItemDescriptor: TrainingSubItemDescriptor<*, *> by lazy {
        // The intent key is "trainingSubDescriptor" but the fragment argument key is
        // "subItemDescriptor". Callers such as onItemChanged must use the intent key.
        requireNotNull(intent.getParcelableExtra<TrainingSubItemDescriptor<*, *>>("trainingSubDescriptor"))
    }
    private val isMannerMode: Boolean by lazy {
        // Defaults to true when the extra is absent.
        intent.getBooleanExtra("isMannerMode", true)
    }

    override fun onTrainingStarted(handler: ReadAndLookUpTrainingEventHandler) {
        // The commentary screen gets the parent item's descriptor, not this sub-item's.
        val itemDescriptor = subItemDescriptor.itemDescriptor
        val intent = Intent(this, ReadAndLookUpTrainingCommentaryActivity::class.java).apply {
            putExtra("trainingSessionId", trainingSessionId)
            putExtra("trainingItemDescriptor", itemDescriptor)
            putExtra("isMannerMode", isMannerMode)
        }
        startActivity(intent)
        finish()
    }

    override fun onItemChanged(handler: ReadAndLookUpTrainingEventHandler, nextSubItemDescriptor: TrainingSubItemDescriptor<QuestionId, QuestionPartId>) {
        // Relaunches this same activity for the next sub-item, keeping the session id and manner
        // mode unchanged, then finishes the current one.
        val intent = Intent(this, ReadAndLookUpTrainingActivity::class.java).apply {
            putExtra("trainingSessionId", trainingSessionId)
            putExtra("trainingSubDescriptor", nextSubItemDescriptor)
            putExtra("isMannerMode", isMannerMode)
        }
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh create, because on recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(R.id.container, ReadAndLookUpTrainingFragment().apply {
                arguments = bundleOf(
                    "trainingSessionId" to trainingSessionId,
                    "subItemDescriptor" to subItemDescriptor,
                    "isMannerMode" to isMannerMode
                )
            })
        }
    }

    override fun onTrainingFinished(handler: ReadAndLookUpTrainingEventHandler) {
        finish()
    }
}

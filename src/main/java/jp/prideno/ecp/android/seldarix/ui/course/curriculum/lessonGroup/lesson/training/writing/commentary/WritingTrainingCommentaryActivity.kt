/*
 * Shows the commentary fragment for one writing training item and turns its events into
 * navigation. The session id and item descriptor come from the launching intent and are read when
 * onCreate builds the fragment. The fragment reports back through the listener methods, and each
 * of them finishes this activity, after starting either the next writing item or the result
 * screen, or alone to go back.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.commit
import app.exercise.writing.item.WritingItemId
import app.seldarix.writing.commentary.CommentaryEventCallback
import app.seldarix.writing.commentary.CommentaryEventListener
import app.training.session.TrainingSessionId
import com.google.android.material.R
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingActivity

/**
 * Hosts the commentary of a writing training item and navigates from it
 * to the next item, to the training result, or back.
 */
class WritingTrainingCommentaryActivity : TrainingActivity(), CommentaryEventListener {

    /**
     * Lazy, so the intent is read only on first use in onCreate; requireNotNull throws
     * IllegalArgumentException when the extra is absent.
     */
    private val sessionIdLazy = lazy { TrainingSessionId(requireNotNull(intent.getStringExtra("trainingSessionId"))) }
    /**
     * Same rule; the safe call also turns a null intent into that exception.
     */
    private val itemDescriptorLazy = lazy { requireNotNull(intent?.getParcelableExtra<TrainingItemDescriptor<WritingItemId>>("trainingItemId")) }

    override fun showFeedback(
        from: CommentaryEventCallback,
        trainingDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel,
    ) {
        val intent = Intent(
            this,
            TrainingResultActivity::class.java,
        ).also { it.putExtra("trainingDescriptor", trainingDescriptor) }
         .also { it.putExtra("trainingResultViewModel", trainingFeedbackViewModel) }
        startActivity(intent)
        // Finishing after the start drops this commentary from the back stack, so back does not
        // return to it.
        finish()
    }

    override fun showItem(
        from: CommentaryEventCallback,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<WritingItemId>,
    ) {
        // Uses the same extra keys this activity reads its own session and item from, with the
        // session id passed as its raw string.
        val i = Intent(
            this,
            WritingTrainingActivity::class.java
        ).also { it.putExtra("trainingSessionId", trainingSessionId.rawValue) }
         .also { it.putExtra("trainingItemId", trainingItemDescriptor) }
        startActivity(i)
        finish()
    }

    override fun finishTraining(from: CommentaryEventCallback) {
        // Only closes this screen; nothing else is started.
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including undefined, takes the else branch and
        // restores the status bar and toolbar.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Hide the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            viewBinding().toolbar.visibility = View.GONE
        } else {
            // Show the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            viewBinding().toolbar.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again is skipped.
        if (savedInstanceState == null) supportFragmentManager.commit {
            val trainingDescriptor = WritingTrainingCommentaryFragment.getInstance(sessionIdLazy.value, itemDescriptorLazy.value)
            replace(R.id.container, trainingDescriptor)
        }

    }

}

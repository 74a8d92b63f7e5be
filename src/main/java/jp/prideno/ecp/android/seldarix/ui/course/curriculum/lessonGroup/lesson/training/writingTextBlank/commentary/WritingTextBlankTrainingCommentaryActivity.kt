/*
 * Hosts the commentary screen for a fill-in-blank training item and routes what happens on it. On
 * first creation it places a WritingTextBlankTrainingCommentaryFragment in the container and
 * passes it the session id and item descriptor from this activity's own intent extras. As the
 * CommentaryTrainingListener it handles three outcomes: selecting an item opens
 * WritingTextBlankTrainingActivity, ready feedback opens TrainingResultActivity, and dismissal
 * just closes. The first two also finish this activity, so it does not stay on the back stack. In
 * landscape the window goes fullscreen and the toolbar is hidden.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.commit

import com.google.android.material.R

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.exercise.filling.item.FillBlankItemId as WritingTextBlankTrainingItemId
import app.training.writingtextblank.commentary.CommentaryListenerView
import app.training.writingtextblank.commentary.CommentaryTrainingListener
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingActivity

class WritingTextBlankTrainingCommentaryActivity : TrainingActivity(), CommentaryTrainingListener {
    /**
     * Read lazily, on first use in onCreate. If the "trainingSessionId" extra is missing,
     * requireNotNull throws IllegalArgumentException and the activity fails to start.
     */
    private val trainingSessionId: TrainingSessionId by lazy {
        TrainingSessionId(requireNotNull(intent.getStringExtra("trainingSessionId")))
    }

    /**
     * Follows the same rule as trainingSessionId: the descriptor is a required Parcelable extra,
     * read from the intent on first access.
     */
    private val trainingItemDescriptor: TrainingItemDescriptor<WritingTextBlankTrainingItemId> by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingItemDescriptor<WritingTextBlankTrainingItemId>>("trainingItemDescriptor"))
    }

    override fun onCommentaryItemSelected(
        from: CommentaryListenerView,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<WritingTextBlankTrainingItemId>
    ) {
        // Forwards the descriptor the listener passed in, not this activity's own, under the
        // "writingTextBlankTrainingItemId" key, along with the session id's raw string.
        val intent = Intent(this@WritingTextBlankTrainingCommentaryActivity,
            WritingTextBlankTrainingActivity::class.java)
            .apply {
                putExtra("trainingSessionId", trainingSessionId.rawValue)
                putExtra("writingTextBlankTrainingItemId", trainingItemDescriptor)
            }
        startActivity(intent)
        finish()
    }

    /**
     * Both values go to the result screen as extras; the feedback view model is stored under the
     * "trainingResultViewModel" key.
     */
    override fun onFeedbackReady(
        from: CommentaryListenerView,
        trainingDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        val intent = Intent(this, TrainingResultActivity::class.java)
            .apply {
                putExtra("trainingDescriptor", trainingDescriptor)
                putExtra("trainingResultViewModel", trainingFeedbackViewModel)
            }
        startActivity(intent)
        finish()
    }

    override fun onDismissed(from: CommentaryListenerView) {
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape hides the window chrome; any other orientation, including undefined,
        // restores the window and shows the toolbar.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.toolbar.visibility = View.GONE
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.toolbar.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; on recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            // The fragment gets the same values as arguments, with the session id as its raw
            // string.
            supportFragmentManager.commit {
                replace(
                    R.id.container,
                    WritingTextBlankTrainingCommentaryFragment().apply {
                        arguments = bundleOf(
                            "trainingSessionId" to trainingSessionId.rawValue,
                            "trainingItemDescriptor" to trainingItemDescriptor
                        )
                    }
                )
            }
        }
    }
}

/*
 * Hosts the read-and-look-up commentary screen within the training flow and routes its callbacks
 * to the next screen. The session id, item descriptor and manner-mode flag are read once from the
 * launching intent. They are handed to the commentary fragment and then forwarded to the hint or
 * result screens. Each navigation callback finishes this activity, so it does not stay on the back
 * stack. Orientation changes toggle fullscreen and hide or show the activity's content view.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.google.android.material.R
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.guide.question.QuestionId
import app.seldarix.ui.readandlookup.commentary.CommentaryActionListener
import app.seldarix.ui.readandlookup.commentary.CommentaryEventHandler
import app.seldarix.ui.readandlookup.commentary.ReadAndLookUpCommentaryListener
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import lesson.guide.question.part.QuestionPartId
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity

/**
 * Activity for displaying read and look up commentary in Training flow.
 */
class ReadAndLookUpTrainingCommentaryActivity : TrainingActivity(),
    ReadAndLookUpCommentaryListener,
    CommentaryActionListener {

    /**
     * The launching intent must carry this extra, because a missing value makes the cast to a
     * non-null type throw when the lazy value is first read.
     */
    private val sessionIdLazy = lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(
            "trainingSessionId"
        ) as TrainingSessionV2Id
    }

    /**
     * requireNotNull makes a missing descriptor fail on first access rather than passing null to
     * the fragment.
     */
    private val itemDescriptorLazy = lazy {
        requireNotNull(
            intent.getParcelableExtra<TrainingItemDescriptor<QuestionId>>(
                "trainingItemDescriptor"
            )
        )
    }

    /**
     * If the caller leaves out the flag, manner mode defaults to on.
     */
    private val isMannerModeLazy = lazy {
        intent.getBooleanExtra(
            "isMannerMode",
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // only added on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.container,
                    ReadAndLookUpTrainingCommentaryFragment().apply {
                        // The argument keys match the intent extra names, so the three values
                        // reach the fragment unchanged.
                        arguments = bundleOf(
                            "trainingSessionId" to sessionIdLazy.value,
                            "trainingItemDescriptor" to itemDescriptorLazy.value,
                            "isMannerMode" to isMannerModeLazy.value
                        )
                    }
                )
            }
        }
    }

    /**
     * Opens the training screen on the given sub-item, carrying over this session and manner mode.
     */
    override fun showHint(
        from: CommentaryEventHandler,
        subItemDescriptor: TrainingSubItemDescriptor<QuestionId, QuestionPartId>
    ) {
        startActivity(
            Intent(
                this@ReadAndLookUpTrainingCommentaryActivity,
                ReadAndLookUpTrainingActivity::class.java
            ).apply {
                putExtra("trainingSessionId", sessionIdLazy.value)
                // The sub-item descriptor is sent under a different key than the item descriptor
                // this activity received.
                putExtra("trainingSubDescriptor", subItemDescriptor)
                putExtra("isMannerMode", isMannerModeLazy.value)
            }
        )
        // Finishing here means going back from the hint screen skips this commentary.
        finish()
    }

    /**
     * Opens the result screen with the descriptor and feedback model. The session id and manner
     * mode are not forwarded.
     */
    override fun showFeedback(
        from: CommentaryEventHandler,
        normalDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        startActivity(
            Intent(
                this@ReadAndLookUpTrainingCommentaryActivity,
                TrainingResultActivity::class.java
            ).apply {
                putExtra("trainingDescriptor", normalDescriptor)
                putExtra("trainingResultViewModel", trainingFeedbackViewModel)
            }
        )
        finish()
    }

    override fun onCommentaryShown(from: CommentaryEventHandler) {
        // The commentary closes as soon as it reports being shown.
        finish()
    }

    override fun onCommentaryClosed() {
        // Releases any orientation lock so the device's rotation applies again.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape hides the content and goes fullscreen. Portrait, or any other orientation
        // value, takes the else branch and restores both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.content.visibility = View.GONE
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.content.visibility = View.VISIBLE
        }
    }
}

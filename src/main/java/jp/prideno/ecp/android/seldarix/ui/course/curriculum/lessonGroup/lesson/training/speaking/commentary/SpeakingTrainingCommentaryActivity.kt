/*
 * Hosts the commentary step shown after a speaking question and routes its outcomes. It forwards
 * the intent's session id, question descriptor and manner-mode flag to a
 * SpeakingTrainingCommentaryFragment. Through CommentaryCallback it then either finishes, opens
 * TrainingResultActivity with feedback, or reopens SpeakingTrainingActivity for the next question
 * using the same extra keys that activity reads. Every transition finishes this activity after
 * starting the next one, so the question and commentary screens alternate without piling up on the
 * back stack. It also toggles fullscreen and the toolbar with orientation.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.commit

import app.lesson.question.QuestionId
import app.speaking.commentary.callbacks.CommentaryCallback
import app.speaking.commentary.callbacks.CommentaryDialogCallback
import app.training.session.TrainingSessionId

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingActivity
import jp.studysapurienglish.everyday.R

internal class SpeakingTrainingCommentaryActivity: TrainingActivity(), CommentaryCallback {

    /**
     * Same contract as in SpeakingTrainingActivity: a missing "trainingSessionId" extra throws
     * IllegalArgumentException on first access inside onCreate.
     */
    private val sessionId: TrainingSessionId by lazy {
        val stringValue = this.intent.getStringExtra("trainingSessionId")
        requireNotNull(stringValue)
        TrainingSessionId(stringValue)
    }

    private val descriptor: TrainingItemDescriptor<QuestionId> by lazy {
        this.intent.getParcelableExtra<TrainingItemDescriptor<QuestionId>>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private val mannerMode: Boolean by lazy {
        this.intent.getBooleanExtra("isMannerMode", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike in SpeakingTrainingActivity, this commit is not guarded by savedInstanceState, so
        // it runs on every creation and replace swaps out any restored fragment for a new one
        // built from the intent.
        supportFragmentManager.commit {
            val sessionId = this@SpeakingTrainingCommentaryActivity.sessionId
            val descriptor = this@SpeakingTrainingCommentaryActivity.descriptor
            val isMannerMode = this@SpeakingTrainingCommentaryActivity.mannerMode
            val fragment = SpeakingTrainingCommentaryFragment()
            fragment.arguments = bundleOf(
                "trainingSessionId" to sessionId.rawValue,
                "trainingDescriptor" to descriptor,
                "isMannerMode" to isMannerMode
                )
            replace(R.id.container, fragment)
        }
    }

    // region CommentaryCallback
    override fun dismiss(from: CommentaryDialogCallback) {
        finish()
    }

    override fun showFeedback(
        from: CommentaryDialogCallback,
        trainingDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        // The descriptor and view model are stored under "trainingDescriptor" and
        // "trainingResultViewModel"; putExtra only compiles for them because their types are
        // Parcelable or Serializable.
        val intent = Intent(this, TrainingResultActivity::class.java)
        intent.putExtra("trainingDescriptor", trainingDescriptor)
        intent.putExtra("trainingResultViewModel", trainingFeedbackViewModel)
        startActivity(intent)
        finish()
    }

    override fun startQuestion(
        from: CommentaryDialogCallback,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<QuestionId>,
        isMannerMode: Boolean
    ) {
        val intent = Intent(this, SpeakingTrainingActivity::class.java)
        intent.putExtra("trainingSessionId", trainingSessionId.rawValue)
        intent.putExtra("trainingDescriptor", trainingItemDescriptor)
        intent.putExtra("isMannerMode", isMannerMode)
        startActivity(intent)
        finish()
    }
    // endregion CommentaryCallback

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Android calls this only for configuration changes the activity declares it handles;
        // otherwise it recreates the activity instead. Landscape hides both the status bar, via
        // FLAG_FULLSCREEN, and the toolbar, while portrait and any other orientation restore both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.toolbar.visibility = View.GONE
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.toolbar.visibility = View.VISIBLE
        }
    }
}

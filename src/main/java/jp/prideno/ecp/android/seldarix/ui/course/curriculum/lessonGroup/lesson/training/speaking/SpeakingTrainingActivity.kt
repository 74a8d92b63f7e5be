/*
 * Hosts the speaking question screen. It reads a session id, a question descriptor and a
 * manner-mode flag from the launching intent, and hands the same three values to a
 * SpeakingTrainingFragment under the same keys. It then answers that fragment's callbacks:
 * dismissal simply finishes, and starting training opens SpeakingTrainingCommentaryActivity with
 * the values the fragment passes and then finishes this screen. As a result the two activities
 * replace each other rather than stacking.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit

import app.lesson.question.QuestionId
import app.speaking.listeners.SpeakingTrainingCallback
import app.speaking.listeners.SpeakingTrainingNavigator
import app.training.session.TrainingSessionId

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryActivity
import jp.studysapurienglish.everyday.R

internal class SpeakingTrainingActivity: TrainingActivity(), SpeakingTrainingCallback {

    /**
     * Parsed lazily on first use in onCreate; a missing extra makes requireNotNull throw
     * IllegalArgumentException, so every launcher must put the raw id string under this key.
     */
    private val sessionId: TrainingSessionId by lazy {
        val stringValue = this.intent.getStringExtra("trainingSessionId")
        requireNotNull(stringValue)
        TrainingSessionId(stringValue)
    }

    private val descriptor: TrainingItemDescriptor<QuestionId> by lazy {
        intent.getParcelableExtra<TrainingItemDescriptor<QuestionId>>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private val mannerMode: Boolean by lazy {
        // Defaults to true when the extra is absent, so a launcher that omits it gets manner mode.
        this.intent.getBooleanExtra("isMannerMode", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so committing only on
        // first creation keeps that fragment's state instead of replacing it with a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val sessionId = this@SpeakingTrainingActivity.sessionId
                val descriptor = this@SpeakingTrainingActivity.descriptor
                val isMannerMode = this@SpeakingTrainingActivity.mannerMode
                val fragment = SpeakingTrainingFragment()
                fragment.arguments = bundleOf(
                    "trainingSessionId" to sessionId.rawValue,
                    "trainingDescriptor" to descriptor,
                    "isMannerMode" to isMannerMode,
                )
                replace(R.id.container, fragment)
            }
        }
    }

    // region SpeakingTrainingCallback
    override fun dismiss(from: SpeakingTrainingNavigator) {
        finish()
    }

    override fun startTraining(
        from: SpeakingTrainingNavigator,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<QuestionId>,
        isMannerMode: Boolean
    ) {
        val intent = Intent(this, SpeakingTrainingCommentaryActivity::class.java)
        intent.putExtra("trainingSessionId", trainingSessionId.rawValue)
        intent.putExtra("trainingDescriptor", trainingItemDescriptor)
        intent.putExtra("isMannerMode", isMannerMode)
        startActivity(intent)
        finish()
    }
    // endregion SpeakingTrainingCallback
}

/*
 * Runs the dictation training start screen. It reads a TrainingDescriptorV2.Normal from the
 * launching intent and puts a DictationTrainingStartFragment that carries the same descriptor into
 * the container. It then serves as that fragment's DictationScreenTransition. Starting a session
 * hands the session id and descriptor to DictationTrainingActivity and closes this screen, a retry
 * request closes it, and a result request opens BraraLioActivity while this screen stays open.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start

import app.seldarix.dictation.screen.DictationScreenTransition
import app.seldarix.dictation.screen.DictationScreenView
import android.content.Intent
import android.os.Bundle
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity
import jp.studysapurienglish.everyday.R

class DictationTrainingStartActivity : BGMActivity(), DictationScreenTransition {

    /**
     * Read lazily on first use, which is onCreate. If the "trainingDescriptor" extra is missing,
     * requireNotNull throws IllegalArgumentException.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override val bgmController: BgmTrack? get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)

        val transaction = supportFragmentManager.beginTransaction()
        val trainingDescriptor = trainingDescriptor
        // The fragment reads the descriptor from its arguments under the same "trainingDescriptor"
        // key, so both keys must stay in step.
        transaction.replace(
            com.google.android.material.R.id.container,
            DictationTrainingStartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("trainingDescriptor", trainingDescriptor)
                }
            }
        )
        transaction.commit()
    }

    /**
     * The new activity gets both the session id and this screen's descriptor. finish() then takes
     * the start screen off the back stack, so Back does not return to it.
     */
    override fun showTrainingSession(
        from: DictationScreenView,
        sessionId: TrainingSessionId
    ) {
        val trainingDescriptor = trainingDescriptor
        Intent(this, DictationTrainingActivity::class.java).also { intent ->
            intent.putExtra("trainingSessionId", sessionId)
            intent.putExtra("trainingDescriptor", trainingDescriptor)
            startActivity(intent)
        }
        finish()
    }

    /**
     * Only closes this screen. The from view is not used.
     */
    override fun showRetryDialog(from: DictationScreenView) {
        finish()
    }

    /**
     * Unlike the other two transitions this one does not call finish(), so the start screen stays
     * beneath BraraLioActivity.
     */
    override fun showDictationResult(
        from: DictationScreenView,
        trainingId: TrainingIdentifier
    ) {
        Intent(this, BraraLioActivity::class.java).also { intent ->
            intent.putExtra("trainingId", trainingId)
            startActivity(intent)
        }
    }
}

/*
 * Hosts the start screen for a normal training: it reads the descriptor from the
 * "trainingDescriptor" intent extra and passes it to a new start fragment under the same key. As
 * the fragment's ScreenTransition, it either closes itself or opens
 * MultipleQuestionTrainingActivity with the session id and descriptor, finishing itself in both
 * cases.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.start

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.commit
import app.preferences.sound.BgmTrack
import app.training.multiplechoice.start.ScreenTransition
import app.training.multiplechoice.start.TrainingView
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.MultipleQuestionTrainingActivity
import jp.studysapurienglish.everyday.R

class MultipleQuestionTrainingStartActivity : BGMActivity(), ScreenTransition {

    /**
     * Evaluated on first use in onCreate; fails if the extra is missing or is not a Normal
     * descriptor.
     */
    private val descriptorLazy: Lazy<TrainingDescriptorV2.Normal> = lazy {
        intent.getParcelableExtra<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Normal
    }

    //region ScreenTransition
    override val bgmController: BgmTrack get() {
        // Always the Normal track, whatever the descriptor.
        return BgmTrack.Normal
    }

    override fun closeScreen(from: TrainingView) {
        finish()
    }

    override fun showTraining(
        from: TrainingView,
        trainingSessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ) {

        val intent = Intent(this, MultipleQuestionTrainingActivity::class.java)
        intent.putExtra("trainingSessionId", trainingSessionId)
        intent.putExtra("trainingDescriptor", trainingDescriptor)
        startActivity(intent)
        // Finishing right after startActivity takes the start screen off the back stack, so Back
        // from training skips it.
        finish()
    }
    //endregion

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)

        // Runs on every onCreate, including recreation, so a fresh fragment replaces any restored
        // one.
        supportFragmentManager.commit {
            replace(
                com.google.android.material.R.id.container,
                MultipleQuestionTrainingStartFragment().apply {
                    arguments = Bundle().apply { putParcelable("trainingDescriptor", descriptorLazy.value) }
                }
            )
        }

    }
    //endregion
}

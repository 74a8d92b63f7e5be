/*
 * The host screen shown before a training session starts. It plays the normal background track,
 * reads a TrainingDescriptorV2.Normal from its launch intent, and places
 * SelriRaBlankTrainingStartFragment in its container with that descriptor as an argument. The
 * fragment's presenter calls back through TrainingScreenTransition. Start launches
 * SelriRaBlankTrainingActivity with the session id and the descriptor, and exit only closes this
 * screen.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start

import android.content.Intent
import android.os.Bundle

import app.preferences.sound.BgmTrack
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.SelriRaBlankTrainingActivity
import jp.studysapurienglish.everyday.R
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.TrainingScreen
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.TrainingScreenTransition

class SelriRaBlankTrainingStartActivity : BGMActivity(), TrainingScreenTransition {

    /**
     * Resolved on first use. It throws IllegalArgumentException if the intent has no
     * trainingDescriptor extra, so the launcher must supply one.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    /**
     * Forwards the same descriptor together with the new session id. The finish call then removes
     * this start screen, so going back from the training does not return here.
     */
    override fun startTraining(from: TrainingScreen, trainingSessionId: TrainingSessionId) {
        val trainingDescriptor = trainingDescriptor
        val intent = Intent(this@SelriRaBlankTrainingStartActivity, SelriRaBlankTrainingActivity::class.java).apply {
            putExtra("trainingSessionId", trainingSessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }
        startActivity(intent)
        finish()
    }

    override fun exitTraining(from: TrainingScreen) {
        finish()
    }

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)
        // The argument key must match the trainingDescriptor key the fragment reads. Here it is
        // added with a null tag.
        supportFragmentManager.beginTransaction().apply {
            val trainingDescriptor = trainingDescriptor
            replace(R.id.container, SelriRaBlankTrainingStartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("trainingDescriptor", trainingDescriptor)
                }
            }, null)
            commit()
        }
    }
}

/*
 * Hosts the start screen for a response training. It reads a TrainingDescriptorV2.Normal from its
 * launch intent and passes it to a ResponseTrainingStartFragment as an argument. It also acts as
 * the ScreenTransition that the fragment's presenter calls back into. Depending on the callback,
 * it opens the training session, opens an error screen or just closes itself, while BGMActivity
 * plays the normal background track.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.start

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.preferences.sound.BgmTrack
import app.training.session.TrainingSessionId
import app.training.start.screen.ScreenTransition
import app.training.start.screen.StartView
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.ResponseTrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity
import jp.studysapurienglish.everyday.R

class ResponseTrainingStartActivity : BGMActivity(), ScreenTransition {

    /**
     * Read lazily from the "trainingDescriptor" extra. requireNotNull throws
     * IllegalArgumentException on first access if the extra is absent, and onCreate makes that
     * first access straight away.
     */
    val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun showLoadError(from: StartView) {
        // The start screen is not finished here, so backing out of the error screen returns to it.
        val intent = Intent(this, BraraLioActivity::class.java)
        intent.putExtra("trainingId", trainingDescriptor.trainingId)
        startActivity(intent)
    }

    override fun openTrainingSession(from: StartView, sessionId: TrainingSessionId) {
        val descriptor = trainingDescriptor
        val intent = Intent(this, ResponseTrainingActivity::class.java)
        intent.putExtra("trainingSessionId", sessionId)
        intent.putExtra("trainingDescriptor", descriptor)
        startActivity(intent)
        // Finishing takes the start screen off the back stack, so leaving the session does not
        // land back on it.
        finish()
    }

    override fun showHome(from: StartView) {
        finish()
    }

    override val bgmController: BgmTrack get() {
        return BgmTrack.Normal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)

        val descriptor = trainingDescriptor
        val fragment: Fragment = ResponseTrainingStartFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("trainingDescriptor", descriptor)
        }
        supportFragmentManager.beginTransaction().replace(com.google.android.material.R.id.container, fragment).commit()
    }
}

/*
 * Hosts the start screen of a BrateNex training and acts as its TrainingScreenTransition. On a
 * fresh create it adds BrateNexTrainingStartFragment with the descriptor from its intent, and that
 * fragment's presenter later calls the three transition methods here. Restart closes this screen.
 * Finish opens BraraLioActivity with the training id. Moving to the result opens
 * BrateNexTrainingActivity with the session id and descriptor, then closes this screen.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start

import app.training.screen.presenter.TrainingScreenTransition
import app.training.screen.presenter.TrainingView
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.BrateNexTrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity
import jp.studysapurienglish.everyday.R

/**
 * Activity for Drawing training start screen
 */
class BrateNexTrainingStartActivity : BGMActivity(), TrainingScreenTransition {

    /**
     * Required
     * トレーニングの内容
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        // Because this is lazy, a missing "trainingDescriptor" extra fails with
        // IllegalArgumentException on first use, such as in onCreate, not when the activity
        // starts.
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun restartTraining(from: TrainingView) {
        finish()
    }

    override fun finishTraining(from: TrainingView) {
        val trainingId = trainingDescriptor.trainingId
        val intent = Intent(this, BraraLioActivity::class.java).apply {
            putExtra("trainingId", trainingId)
        }
        // This activity is not finished here, so Back from BraraLioActivity returns to the start
        // screen.
        startActivity(intent)
    }

    override fun navigateToTrainingResult(from: TrainingView, trainingSessionId: TrainingSessionId) {
        val intent = Intent(this, BrateNexTrainingActivity::class.java).apply {
            putExtra("trainingSessionId", trainingSessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }
        startActivity(intent)
        // Finishing after starting the result screen removes the start screen from the back stack.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)

        // On recreation the fragment manager restores the fragment by itself, and adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, BrateNexTrainingStartFragment().apply {
                    // This key must match the one BrateNexTrainingStartFragment reads its
                    // descriptor from.
                    arguments = bundleOf("trainingDescriptor" to trainingDescriptor)
                })
            }
        }
    }

    override val bgmController: BgmTrack get() = BgmTrack.Normal
}

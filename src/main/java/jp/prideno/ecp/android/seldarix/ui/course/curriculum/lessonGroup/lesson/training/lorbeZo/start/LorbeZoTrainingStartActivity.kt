/*
 * Hosts the start screen for a session. It reads a required training descriptor from the launching
 * intent and passes it to a LorbeZoTrainingStartFragment through fragment arguments. The activity
 * also serves as the ScreenTransition that the fragment's presenter calls back into. Starting a
 * session launches LorbeZoTrainingActivity with the session id and descriptor, then finishes this
 * activity; returning to the curriculum simply finishes it.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.start

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import app.training.start.presenter.ScreenTransition
import app.training.start.presenter.TrainingView
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.LorbeZoTrainingActivity
import jp.studysapurienglish.everyday.R

/**
 * [LorbeZoTrainingStartActivity] is the activity to hold a fragment to start a session
 * of [LorbeZoTrainingActivity].
 */
class LorbeZoTrainingStartActivity :
    BGMActivity(),
    ScreenTransition {
    /**
     * The intent is read lazily, on first use in onCreate. A missing extra throws
     * IllegalArgumentException, and a Parcelable of any other type fails the cast with
     * ClassCastException.
     */
    private val trainingDescriptor by lazy {
        (intent.getParcelableExtra<Parcelable>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")) as TrainingDescriptorV2.Normal
    }

    /**
     * Fixes the BGM track for this screen to BgmTrack.Normal.
     */
    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun startTrainingSession(
        from: TrainingView,
        trainingSessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ) {
        val intent = Intent(this, LorbeZoTrainingActivity::class.java).apply {
            putExtra("trainingSessionId", trainingSessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }

        startActivity(intent)
        // Finishing after startActivity takes the start screen off the back stack, so going back
        // from the training does not land here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                LorbeZoTrainingStartFragment().apply {
                    // The descriptor travels in the arguments Bundle so the fragment can read it
                    // back with requireArguments.
                    arguments = Bundle().apply {
                        putParcelable(
                            "trainingDescriptor",
                            this@LorbeZoTrainingStartActivity.trainingDescriptor
                        )
                    }
                }
            )
            .commit()
    }

    override fun returnToCurriculum(from: TrainingView) {
        finish()
    }
}

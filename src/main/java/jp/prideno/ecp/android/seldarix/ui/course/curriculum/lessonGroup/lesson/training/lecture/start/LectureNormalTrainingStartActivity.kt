/*
 * Hosts the lecture start screen: it reads a normal training descriptor from its launching intent,
 * hands it to a newly created start fragment, and acts as that fragment's ScreenTransition.
 * Starting training opens the lecture item screen with the session and the item descriptor, while
 * moving to the result only closes this screen; both paths end this activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.start

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import lecture.item.LectureItemId
import app.preferences.sound.BgmTrack
import app.training.lecture.start.listeners.ScreenTransition
import app.training.lecture.start.listeners.SeldaRixView
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.item.LectureTrainingItemActivity
import jp.studysapurienglish.everyday.R

class LectureNormalTrainingStartActivity : BGMActivity(), ScreenTransition {

    override fun moveToResult(from: SeldaRixView) {
        finish()
    }

    /**
     * The session id is sent as its raw value rather than the wrapper, and finish() afterwards
     * takes this start screen off the back stack, so Back from the item screen skips it.
     */
    override fun startTraining(from: SeldaRixView, trainingSessionId: TrainingSessionId, trainingItemDescriptor: TrainingItemDescriptor<LectureItemId>) {
        Intent(this, LectureTrainingItemActivity::class.java).apply {
            putExtra("trainingSessionId", trainingSessionId.rawValue)
            putExtra("lectureTrainingItemId", trainingItemDescriptor)
        }.let(::startActivity)
        finish()
    }

    override val bgmController: BgmTrack get() {
        return BgmTrack.Normal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)
        // requireNotNull throws IllegalArgumentException when the launching intent lacks the
        // descriptor, so every caller must put it under this key.
        val trainingDescriptor = requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
        supportFragmentManager.commit {
            val fragment = LectureNormalTrainingStartFragment().apply {
                arguments = bundleOf(
                    "trainingDescriptor" to trainingDescriptor,
                )
            }
            replace(R.id.container, fragment)
        }
    }
}

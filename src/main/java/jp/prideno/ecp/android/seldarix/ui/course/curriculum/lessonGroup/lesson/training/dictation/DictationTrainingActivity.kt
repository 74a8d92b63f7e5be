/*
 * Hosts the dictation exercise. On first creation it reads a session id and a training descriptor
 * from the launching intent and puts a fragment built from them into the container. When feedback
 * is ready, it opens the result screen with the descriptor and feedback view model as extras, then
 * finishes itself. Playback callbacks keep the screen on only while audio is playing.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.training.session.TrainingSessionId
import app.dictation.listeners.DictationTrainingFragmentView
import app.dictation.listeners.DictationTrainingView
import com.google.android.material.R
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity

class DictationTrainingActivity : TrainingActivity(), DictationTrainingView, app.media.PlaybackListener {

    /**
     * Lazy, so the intent is read on first use and not at construction. A missing extra casts null
     * to a non-null type and throws.
     */
    private val trainingSessionId by lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionId
    }

    private val trainingDescriptor by lazy {
        // Throws IllegalArgumentException when the launching intent has no descriptor extra.
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun showFeedback(
        normalTrainingDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        val intent = Intent(this, TrainingResultActivity::class.java).apply {
            putExtra("trainingDescriptor", normalTrainingDescriptor)
            putExtra("trainingResultViewModel", trainingFeedbackViewModel)
        }
        startActivity(intent)
        // Finishing after the start takes the exercise off the back stack, so Back from the
        // results skips it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would reset the exercise.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.container,
                    DictationTrainingFragment.newInstance(
                        trainingSessionId = trainingSessionId,
                        trainingDescriptor = trainingDescriptor
                    )
                )
            }
        }
    }

    override fun bindView(from: DictationTrainingFragmentView) {
        finish()
    }

    override fun onPlaybackStarted() {
        // Cleared again in onPlaybackStopped.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPlaybackStopped() {
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

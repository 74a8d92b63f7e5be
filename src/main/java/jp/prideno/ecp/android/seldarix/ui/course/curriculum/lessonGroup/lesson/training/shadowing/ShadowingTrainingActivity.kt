/*
 * Hosts the shadowing training screen. onCreate places a ShadowingTrainingFragment and passes it
 * the session id, training descriptor and manner-mode flag read from the launching intent. The
 * fragment calls back through the RecordingCallbacks methods. bindView closes this screen, and
 * unbindView opens the guide movie. setPlaying moves to the self-assessment start screen,
 * forwarding isPlaying as its "isMannerMode" extra, and then finishes this one.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.training.play.presenter.RecordingCallbacks
import app.training.play.presenter.VoiceTrainingView
import app.movie.data.MovieId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.sellfassesmentstart.ShadowingTrainingSelfAssessmentStartActivity
import jp.studysapurienglish.everyday.R

class ShadowingTrainingActivity : TrainingActivity(), RecordingCallbacks {

    /**
     * Read lazily on first use; throws if the extra is missing or is not a TrainingSessionV2Id.
     */
    private val sessionId: Lazy<TrainingSessionV2Id> = lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }

    /**
     * Fails with IllegalArgumentException when the launching intent lacks the descriptor.
     */
    private val trainingDescriptor: Lazy<TrainingDescriptorV2> = lazy {
        intent.getParcelableExtra<TrainingDescriptorV2>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun bindView(from: VoiceTrainingView) {
        finish()
    }

    /**
     * Starts MovieActivity without finishing this screen, so leaving the movie returns here.
     */
    override fun unbindView(from: VoiceTrainingView) {
        // ガイド動画を表示する
        val movieId = MovieId("shadowing_training_guide")
        val intent = Intent(this, MovieActivity::class.java).apply {
            putExtra("movieReferenceId", movieId)
        }
        startActivity(intent)
    }

    /**
     * Calling finish after startActivity takes this screen off the back stack, so Back from the
     * next screen skips it.
     */
    override fun setPlaying(from: VoiceTrainingView, isPlaying: Boolean) {
        val sessionId = sessionId.value
        val trainingDescriptor = trainingDescriptor.value
        val intent = Intent(this, ShadowingTrainingSelfAssessmentStartActivity::class.java).apply {
            putExtra("trainingSessionId", sessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
            putExtra("isMannerMode", isPlaying)
        }
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to true when the extra is absent.
        val isMannerMode = intent.getBooleanExtra("isMannerMode", true)

        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores the existing fragment, and replacing it again would discard that fragment's
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val sessionId = sessionId.value
                val trainingDescriptor = trainingDescriptor.value
                replace(R.id.container, ShadowingTrainingFragment().apply {
                    arguments = bundleOf(
                        "trainingSessionId" to sessionId,
                        "trainingDescriptor" to trainingDescriptor,
                        "isMannerMode" to isMannerMode,
                    )
                })
            }
        }
    }
}

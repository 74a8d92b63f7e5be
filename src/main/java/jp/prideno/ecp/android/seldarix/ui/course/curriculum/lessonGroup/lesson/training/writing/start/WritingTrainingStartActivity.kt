/*
 * Hosts the start screen for a writing training. It reads a normal training descriptor from its
 * launching intent, hands it to a start fragment, and then serves as that fragment's
 * screen-transition callback. The fragment's presenter calls back into it to open a tutorial
 * movie, to move on into the writing training itself, or to close the screen.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.start

import app.training.writing.start.TrainingScreenTransition
import app.training.writing.start.TrainingView
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.transaction
import app.movie.data.MovieId
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.exercise.writing.item.WritingItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingActivity
import jp.studysapurienglish.everyday.R

class WritingTrainingStartActivity :
    BGMActivity(),
    TrainingScreenTransition {
    /**
     * Fixes the background music of this screen to the normal track.
     */
    override val bgmController: BgmTrack
        get() = BgmTrack.Normal
    /**
     * Read lazily on first use in onCreate; requireNotNull throws IllegalArgumentException when
     * the intent lacks the "trainingDescriptor" extra.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)

        val fragment = WritingTrainingStartFragment().apply {
            arguments = Bundle().apply {
                // The fragment reads the descriptor back from its arguments under this same key.
                putParcelable("trainingDescriptor", trainingDescriptor)
            }
        }
        supportFragmentManager.transaction {
            replace(com.google.android.material.R.id.container, fragment)
        }
    }

    override fun showTutorial(
        from: TrainingView,
        movieReferenceId: MovieId
    ) {
        val intent = Intent(this, MovieActivity::class.java).apply {
            // Builds a new MovieId from the raw value of the requested tutorial id.
            putExtra("movieReferenceId", MovieId(movieReferenceId.rawValue))
        }
        startActivity(intent)
    }

    override fun startTraining(
        from: TrainingView,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<WritingItemId>
    ) {
        // The session id is passed as its raw value, while the item descriptor goes under the key
        // "trainingItemId".
        val intent = Intent(this, WritingTrainingActivity::class.java).apply {
            putExtra("trainingSessionId", trainingSessionId.rawValue)
            putExtra("trainingItemId", trainingItemDescriptor)
        }
        startActivity(intent)
        // Finishing removes the start screen, so backing out of the training does not return here.
        finish()
    }

    /**
     * Closes the start screen without launching anything else.
     */
    override fun restartTraining(from: TrainingView) {
        finish()
    }
}

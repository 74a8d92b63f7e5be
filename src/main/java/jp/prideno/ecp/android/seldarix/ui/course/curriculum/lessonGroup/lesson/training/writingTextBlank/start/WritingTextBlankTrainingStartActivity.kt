/*
 * Hosts the writing-text-blank training start screen and answers its navigation requests. It reads
 * a required TrainingDescriptorV2.Normal from the launching intent and passes it to a
 * WritingTextBlankTrainingStartFragment as a fragment argument. The fragment's presenter receives
 * this activity as its ScreenTransition and calls back into it. Starting training replaces this
 * screen, the cancel path just finishes, and the detail and tutorial screens open on top of it.
 * Background music is fixed to the Normal track.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start

import android.content.Intent
import android.os.Bundle

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingActivity
import jp.studysapurienglish.everyday.R

import app.seldarix.writingtextblank.start.listeners.CommentaryView
import app.seldarix.writingtextblank.start.listeners.ScreenTransition
import app.training.session.TrainingSessionId
import app.exercise.filling.item.FillBlankItemId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.movie.data.MovieId
import app.preferences.sound.BgmTrack

class WritingTextBlankTrainingStartActivity :
    BGMActivity(),
    ScreenTransition {

    /**
     * Read lazily on first access in onCreate; requireNotNull throws IllegalArgumentException when
     * the "trainingDescriptor" extra is absent.
     */
    private val trainingDescriptorLazy by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)

        // The descriptor goes into the fragment's arguments under the same "trainingDescriptor"
        // key that the fragment's own lazy property reads.
        supportFragmentManager.beginTransaction().apply {
            replace(
                com.google.android.material.R.id.container,
                WritingTextBlankTrainingStartFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("trainingDescriptor", trainingDescriptorLazy)
                    }
                },
                null
            )
            // commit only schedules the transaction, so the fragment attaches later, and only then
            // casts this activity to ScreenTransition.
            commit()
        }
    }

    /** Implementation of [ScreenTransition] */

    override fun finishScreen(
        from: CommentaryView
    ) {
        finish()
    }

    override fun startTraining(
        from: CommentaryView,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<FillBlankItemId>
    ) {
        // The session id travels as its raw value, while the item descriptor is put in whole under
        // "writingTextBlankTrainingItemId".
        Intent(this, WritingTextBlankTrainingActivity::class.java).apply {
            putExtra("trainingSessionId", trainingSessionId.rawValue)
            putExtra("writingTextBlankTrainingItemId", trainingItemDescriptor)
        }.run(::startActivity)

        // Finishing after the launch removes the start screen from the back stack, so leaving the
        // training does not return here.
        finish()
    }

    override fun showTrainingDetail(
        from: CommentaryView,
        trainingId: TrainingIdentifier
    ) {
        // This activity is not finished here, so backing out of the detail screen returns to the
        // start screen.
        Intent(this, BraraLioActivity::class.java).apply {
            putExtra("trainingId", trainingId)
        }.run(::startActivity)
    }

    override fun showTutorial(
        from: CommentaryView,
        movieReferenceId: MovieId
    ) {
        Intent(this, MovieActivity::class.java).apply {
            // A new MovieId is built from the incoming id's raw value before it is put in the
            // intent.
            putExtra("movieReferenceId", MovieId(movieReferenceId.rawValue))
        }.run(::startActivity)
    }

    /**
     * This is a computed getter, so every read returns BgmTrack.Normal.
     */
    override val bgmController: BgmTrack get() {
        return BgmTrack.Normal
    }
}

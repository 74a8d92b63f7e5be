/*
 * Hosts the start screen for a training and acts as the ScreenTransition target that the hosted
 * fragment hands to its presenter. It reads a TrainingDescriptorV2.Normal from the intent and
 * passes it to the fragment through arguments. Starting the training opens the item screen and
 * closes this one. The tutorial movie and detail screens open on top of this one, so back returns
 * here. showStartScreen simply closes this screen.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.movie.data.MovieId
import app.preferences.sound.BgmTrack
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.phrase.item.TrainingItemId
import app.training.session.TrainingSessionId
import app.zenvenor.screen.ScreenTransition
import app.zenvenor.screen.SkitView
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.ZenveNorTrainingItemActivity
import jp.studysapurienglish.everyday.R

/**
 * The starting instruction screen for user training .
 */
class ZenveNorTrainingStartActivity : BGMActivity()
        , ScreenTransition {

    /**
     * requireNotNull throws IllegalArgumentException when the extra is missing, and the cast
     * throws ClassCastException for any other descriptor type; both happen on the first read in
     * onCreate.
     */
    private val trainingDescriptor by lazy {
        requireNotNull(intent.getParcelableExtra<Parcelable>("trainingDescriptor")) as TrainingDescriptorV2.Normal
    }

    override fun showStartScreen(from: SkitView) {
        finish()
    }

    override fun startTraining(
            from: SkitView,
            trainingSessionId: TrainingSessionId,
            itemDescriptor: TrainingItemDescriptor<
                    TrainingItemId>
    ) {
        // finish() below removes this screen from the back stack, so leaving the item screen does
        // not return to the start instructions.
        val intent = Intent(this,
                ZenveNorTrainingItemActivity::class.java)
        intent.putExtra("trainingSessionId", trainingSessionId)
        intent.putExtra("trainingItemDescriptor", itemDescriptor)
        startActivity(intent)
        finish()
    }

    /**
     * BGMActivity reads this to pick the background track; every read returns Normal.
     */
    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    /**
     * No finish here, so closing the movie returns the user to this start screen.
     */
    override fun showTutorialMovie(from: SkitView, howToMovieId: MovieId) {
        val screenIntent =
                Intent(this, MovieActivity::class.java)
        screenIntent.putExtra("movieReferenceId", howToMovieId)
        startActivity(screenIntent)
    }

    override fun showItemDetail(from: SkitView, trainingId: TrainingIdentifier) {
        val screenIntent =
                Intent(this, BraraLioActivity::class.java)
        screenIntent.putExtra("trainingId", trainingId)
        startActivity(screenIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_training_start)

        // On recreation the fragment manager restores the existing fragment from saved state;
        // adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, ZenveNorTrainingStartFragment().apply {
                    arguments = bundleOf("trainingDescriptor" to trainingDescriptor)
                })
            }.commit()
        }
    }
}

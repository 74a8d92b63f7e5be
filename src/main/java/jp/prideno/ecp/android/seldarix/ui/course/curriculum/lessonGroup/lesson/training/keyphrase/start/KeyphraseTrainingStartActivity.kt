/*
 * Runs the keyphrase training start screen. It reads a required training descriptor from the
 * launching intent and hands it to a start fragment. It also implements ScreenTransition so the
 * fragment's presenter can navigate. Starting a training item replaces this screen with
 * KeyphraseTrainingActivity, while opening the player puts MovieActivity on top and keeps this
 * screen underneath. Background music is always the normal track.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.transaction

import app.movie.data.MovieId
import app.preferences.sound.BgmTrack
import keyphrase.item.KeyphraseItemId
import app.training.session.TrainingSessionId
import app.training.keyphrase.start.ScreenTransition
import app.training.keyphrase.start.TrainingView

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.studysapurienglish.everyday.R

class KeyphraseTrainingStartActivity : BGMActivity(), ScreenTransition {

  /**
   * Read lazily, and only when the fragment is first added in onCreate, so a recreated activity
   * never reads the extra. A missing "trainingDescriptor" extra throws IllegalArgumentException at
   * that point.
   */
  private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
    intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor")
        ?: throw IllegalArgumentException("Required value was null.")
  }

  override val bgmController: BgmTrack get() {
    return BgmTrack.Normal
  }

  override fun startTrainingItem(
      from: TrainingView,
      trainingSessionId: TrainingSessionId,
      trainingItemDescriptor: TrainingItemDescriptor<KeyphraseItemId>
  ) {
    // The session id is sent as its raw value, so the receiver must rebuild the TrainingSessionId
    // itself. Calling finish() afterwards removes this start screen, so going back from the
    // training item does not return here.
    startActivity(
        Intent(this, KeyphraseTrainingActivity::class.java).apply {
          putExtra("trainingSessionId", trainingSessionId.rawValue)
          putExtra("trainingItemDescriptor", trainingItemDescriptor)
        })
    finish()
  }

  override fun finishTraining(from: TrainingView) {
    finish()
  }

  override fun showPlayer(from: TrainingView, movieReferenceId: MovieId) {
    // A new MovieId is built from the raw value and sent under "movieReferenceId". This screen is
    // not finished, so closing the player comes back here.
    val movideReferenceId = MovieId(movieReferenceId.rawValue)
val intent = Intent(this,MovieActivity::class.java)
    intent.putExtra("movieReferenceId",movideReferenceId)
    startActivity(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_training_start)

    // The fragment is added only on a fresh start. After recreation the fragment manager restores
    // the existing fragment, and adding again would put a second copy in the container.
    if (savedInstanceState == null) supportFragmentManager.transaction {
      add(R.id.container, KeyphraseTrainingStartFragment().apply {
        arguments = bundleOf("trainingDescriptor" to trainingDescriptor)
      })
    }
  }

}

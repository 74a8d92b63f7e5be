/*
 * Hosts MileZaTrainingFragment in the container and routes its recording-screen callbacks to other
 * screens. The session id and descriptor come from the launching intent. They are handed first to
 * the fragment's arguments and later to the self-assessment start screen. The fragment is only
 * added on a fresh start; on recreation the fragment manager restores the existing one.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.android.material.R

import app.movie.data.MovieId
import app.readaloud.listeners.RecordingScreenNavigator
import app.readaloud.listeners.TrainingView
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.sellfassesmentstart.MileZaTrainingSelfAssessmentStartActivity

class MileZaTrainingActivity : TrainingActivity(), RecordingScreenNavigator {

  /**
   * Read lazily from the intent. This throws if the launching intent lacks a TrainingSessionV2Id
   * under this key, so every caller must supply it.
   */
  private val trainingSessionId: TrainingSessionV2Id by lazy {
    intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
  }

  /**
   * requireNotNull fails fast with IllegalArgumentException when the descriptor extra is missing,
   * instead of passing null on to the fragment.
   */
  private val trainingDescriptor: TrainingDescriptorV2 by lazy {
    requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2>("trainingDescriptor"))
  }

  override fun showRecording(from: TrainingView) {
    finish()
  }

  /**
   * Opens the commentary movie with a fixed id on top of this screen without finishing it, so
   * returning from the movie lands back here.
   */
  override fun showIdle(from: TrainingView) {
    val movieReferenceId = MovieId("Commentary_Movie_speedondoku.mp4")
    val intent: Intent = Intent(this, MovieActivity::class.java).apply {
      putExtra("movieReferenceId", movieReferenceId)
    }
    startActivity(intent)
  }

  /**
   * Forwards the same session id and descriptor to the self-assessment start screen, then finishes
   * so Back does not return to this training.
   */
  override fun hideRecording(from: TrainingView) {
    val intent: Intent = Intent(this, MileZaTrainingSelfAssessmentStartActivity::class.java)
        .apply {
          putExtra("trainingSessionId", trainingSessionId)
          putExtra("trainingDescriptor", trainingDescriptor)
        }
    startActivity(intent)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing extra defaults to true, so manner mode is on unless the caller passes false.
    val isMannerMode = intent.getBooleanExtra("isMannerMode", true)

    // Skipping the transaction when state is restored avoids stacking a second fragment over the
    // one the fragment manager recreates.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().apply {
        replace(R.id.container, MileZaTrainingFragment().apply {
          arguments = bundleOf(
              "trainingSessionId" to trainingSessionId,
              "trainingDescriptor" to trainingDescriptor,
              "isMannerMode" to isMannerMode
          )
        })
      }.commit()
    }
  }
}

/*
 * Hosts the shadowing self-assessment start screen. On creation it reads the session id, training
 * descriptor and manner-mode flag from its launching intent and hands them to a single fragment
 * placed in R.id.container. It then acts as that fragment's ShadowingCallback. Each callback
 * starts the next activity with the same session id and descriptor, then finishes this one, so the
 * start screen does not stay on the back stack behind the screen it launched.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.sellfassesmentstart

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.ShadowingTrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.selfassessment.ShadowingTrainingSelfAssessmentActivity
import app.presentation.curriculum.shadowing.ShadowingCallback
import app.presentation.curriculum.shadowing.ShadowingView
import jp.studysapurienglish.everyday.R

class ShadowingTrainingSelfAssessmentStartActivity : AppCompatActivity(), ShadowingCallback {

  /**
   * Read once, on first access; the cast throws if the launching intent carries no
   * "trainingSessionId" extra, so callers must always supply it.
   */
  private val trainingSessionId
      by lazy { intent.getSerializableExtra("trainingSessionId") as TrainingSessionId }

  private val trainingDescriptor
      by lazy { requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2>("trainingDescriptor")) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_shadowing_training_self_assessment_start)
    // Defaults to true when the extra is absent; the value is only passed on to the fragment here.
    val isMannerModeEnabled = intent.getBooleanExtra("isMannerMode", true)
    val transaction = supportFragmentManager.beginTransaction()
    // A fresh fragment replaces the container on every onCreate, including recreation after a
    // configuration change, so any fragment the FragmentManager restored is swapped out.
    transaction.replace(
        R.id.container,
        ShadowingTrainingSelfAssessmentStartFragment().apply {
          arguments = bundleOf(
              "trainingSessionId" to trainingSessionId,
              "trainingDescriptor" to trainingDescriptor,
              "isMannerMode" to isMannerModeEnabled
          )
        },
        null)
    transaction.commit()
  }

  /**
   * Leads to ShadowingTrainingActivity and forwards the flag given by the caller rather than the
   * one from this activity's intent; finish() removes the start screen so Back does not return to
   * it.
   */
  override fun onPlayStateChanged(from: ShadowingView, isMannerModeEnabled: Boolean) {
    val intent = Intent(this, ShadowingTrainingActivity::class.java)
    intent.putExtra("trainingSessionId", trainingSessionId)
    intent.putExtra("trainingDescriptor", trainingDescriptor)
    intent.putExtra("isMannerMode", isMannerModeEnabled)
    startActivity(intent)
    finish()
  }

  /**
   * Leads to the self-assessment activity; unlike onPlayStateChanged, no manner-mode flag is
   * forwarded.
   */
  override fun onPlayRequested(from: ShadowingView) {
    val intent = Intent(this, ShadowingTrainingSelfAssessmentActivity::class.java)
    intent.putExtra("trainingSessionId", trainingSessionId)
    intent.putExtra("trainingDescriptor", trainingDescriptor)
    startActivity(intent)
    finish()
  }

}

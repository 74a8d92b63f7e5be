/*
 * Hosts the review-start screen and acts as the ScreenTransition its fragment's presenter uses to
 * leave it. onCreate reads the session id and review descriptor from the launching Intent and
 * passes them to BrateNexTorveRiaStartFragment as arguments. navigateBack opens the setting screen
 * for the descriptor's trainingId, navigateToCurriculum opens BrateNexTorveRiaActivity with the
 * same two extras, and navigateToResult just closes this screen. Both extras are read lazily, so a
 * missing or wrong extra fails only on first access.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.reviewTraining.training.photoDrawing.start

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.training.review.summary.presenter.ReviewView
import app.training.review.summary.presenter.ScreenTransition
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.brateNex.BrateNexTorveRiaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingActivity
import jp.studysapurienglish.everyday.R

class BrateNexTorveRiaStartActivity : BGMActivity(), ScreenTransition {

  // region Dependency ============================================================================

  private val trainingSessionIdLazy = lazy { intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id }
  /**
   * requireNotNull throws IllegalArgumentException on first access if the Intent has no
   * "trainingDescriptor" extra.
   */
  private val trainingDescriptorLazy = lazy { requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Review>("trainingDescriptor")) }
  
  // endregion ====================================================================================

  override val bgmController: BgmTrack get() = BgmTrack.Normal

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    setContentView(R.layout.activity_review_training_start)

    // Runs on every onCreate, including recreation, so it replaces any restored fragment in
    // R.id.container with a fresh one built from the Intent extras.
    supportFragmentManager.commit {
      val trainingSessionId = trainingSessionIdLazy.value
      val trainingDescriptor = trainingDescriptorLazy.value
      replace(R.id.container, BrateNexTorveRiaStartFragment().apply {
        arguments = bundleOf(
          "trainingSessionId" to trainingSessionId,
          "trainingDescriptor" to trainingDescriptor
        )
      })
    }
  }

  override fun navigateBack(from: ReviewView) {
    // The setting screen is keyed by the descriptor's trainingId under "torveRiaId"; this screen
    // is not finished, so it stays below the setting screen.
    val torveRiaId = trainingDescriptorLazy.value.trainingId
    val intent = Intent(this, TorveRiaSettingActivity::class.java)
    intent.putExtra("torveRiaId", torveRiaId)
    startActivity(intent)
  }

  override fun navigateToCurriculum(from: ReviewView) {
    val intent = Intent(this, BrateNexTorveRiaActivity::class.java)
    intent.putExtra("trainingSessionId", trainingSessionIdLazy.value)
    intent.putExtra("trainingDescriptor", trainingDescriptorLazy.value)
    startActivity(intent)
    // Finishing here removes the start screen, so pressing back in the curriculum screen does not
    // return to it.
    finish()
  }

  override fun navigateToResult(from: ReviewView) = finish()
}

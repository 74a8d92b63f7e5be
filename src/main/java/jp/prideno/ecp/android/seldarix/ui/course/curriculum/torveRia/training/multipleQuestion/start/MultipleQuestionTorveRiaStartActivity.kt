/*
 * Hosts the multiple-question review start screen and routes the user onward from it. On first
 * creation it reads a TrainingSessionV2Id and a TrainingDescriptorV2.Review from its intent and
 * passes both to a newly added MultipleQuestionTorveRiaStartFragment. As the fragment's
 * ScreenTransition, it finishes, opens the training, or opens the setting screen when the fragment
 * asks.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.start

import multipleQuestion.startListeners.ScreenTransition
import multipleQuestion.startListeners.TorveRiaView
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.lesson.section.SectionId
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.MultipleQuestionTorveRiaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingActivity
import jp.studysapurienglish.everyday.R

class MultipleQuestionTorveRiaStartActivity : BGMActivity() ,
  ScreenTransition {

  override val bgmController: BgmTrack
    get() = BgmTrack.Normal

  /**
   * Read on first use. The cast throws if the "trainingSessionId" extra is absent or has another
   * type.
   */
  private val trainingSessionIdLazy: Lazy<TrainingSessionV2Id> = lazy {
    intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
  }

  /**
   * Read on first use. The cast throws if the "trainingDescriptor" extra is absent or is not a
   * Review.
   */
  private val trainingDescriptorLazy: Lazy<TrainingDescriptorV2.Review> = lazy {
    intent.getParcelableExtra<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Review
  }

  fun getTrainingDescriptor(): TrainingDescriptorV2.Review {
    return trainingDescriptorLazy.value
  }

  override fun finishScreen(from: TorveRiaView) {
    finish();
  }

  /**
   * Forwards both extras under the same keys. It then finishes, so Back from the training skips
   * this start screen.
   */
  override fun openTraining(from: TorveRiaView) {
    val intent: Intent = Intent(this, MultipleQuestionTorveRiaActivity::class.java)
    intent.putExtra("trainingSessionId", trainingSessionIdLazy.value)
    intent.putExtra("trainingDescriptor", getTrainingDescriptor())
    startActivity(intent)
    finish()
  }

  /**
   * Passes only the descriptor's trainingId. This screen is not finished, so Back from the setting
   * screen returns here.
   */
  override fun openResult(from: TorveRiaView) {
    val torveRiaId = getTrainingDescriptor().trainingId
    val intent: Intent = Intent(this, TorveRiaSettingActivity::class.java)
    intent.putExtra("torveRiaId", torveRiaId)
    startActivity(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_review_training_start)
    // On recreation the fragment manager restores the fragment with its arguments, so adding
    // another here would stack a duplicate.
    if (savedInstanceState != null) return
    val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
    val trainingSessionId: TrainingSessionV2Id = trainingSessionIdLazy.value
    val review: TrainingDescriptorV2.Review = getTrainingDescriptor()
    val fragment: Fragment = MultipleQuestionTorveRiaStartFragment()
    fragment.arguments = bundleOf("trainingSessionId" to trainingSessionId, "trainingDescriptor" to review)
    ft.add(R.id.container, fragment, null)
    ft.commit()
  }

}

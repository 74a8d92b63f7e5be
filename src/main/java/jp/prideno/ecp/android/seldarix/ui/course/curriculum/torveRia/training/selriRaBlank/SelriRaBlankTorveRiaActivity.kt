/*
 * Hosts one review-training fragment and carries out the screen transitions that fragment asks
 * for. The session id and review descriptor are read lazily from the launching intent. They are
 * passed unchanged to the fragment as arguments, and the descriptor later goes on to the result
 * screen. Going back and the result-view callback only finish the activity, while the result
 * transition starts the result activity before finishing.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank

import app.torveria.feedback.ScreenTransition
import app.torveria.feedback.TorveRiaFeedbackView
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import app.selrira.training.animation.ScreenTransitionAttacher
import app.selrira.training.animation.SelriRaBlankResultView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultActivity
import jp.studysapurienglish.everyday.R

internal class SelriRaBlankTorveRiaActivity : TrainingActivity(),
  ScreenTransition,
  ScreenTransitionAttacher {
  /**
   * The extras are read on first access, which happens in onCreate, so a missing or mistyped extra
   * throws there rather than at launch.
   */
  private val trainingSessionId: TrainingSessionV2Id by lazy { intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id }
  private val trainingDescriptor: TrainingDescriptorV2.Review by lazy {
    intent.getParcelableExtra<TrainingDescriptorV2.Review>("trainingDescriptor")
        ?: throw IllegalArgumentException("Required value was null.".toString())
  }

  override fun navigateBack(from: TorveRiaFeedbackView) {
    finish()
  }

  override fun navigateToResult(
      from: TorveRiaFeedbackView,
      torveRiaFeedbackViewModel: TorveRiaFeedbackViewModel
  ) {
    // The same descriptor goes to the result screen under the key "torveRiaDescriptor".
    val descriptor = trainingDescriptor
    val i = Intent(this, TorveRiaResultActivity::class.java)
        .putExtra("torveRiaDescriptor", descriptor)
        .putExtra("torveRiaResultViewModel", torveRiaFeedbackViewModel)
    startActivity(i)
    // Finishing after the result screen starts takes this activity off the back stack, so backing
    // out of the results does not reopen the finished training.
    finish()
  }

  override fun attachView(from: SelriRaBlankResultView) {
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On recreation the fragment manager restores the fragment it already holds, and replacing it
    // here with a new one would lose that fragment's state.
    if (savedInstanceState != null) return

    supportFragmentManager.commit {
      val fragment: Fragment = SelriRaBlankTorveRiaFragment()
      fragment.arguments = bundleOf(
          "trainingSessionId" to trainingSessionId,
          "trainingDescriptor" to trainingDescriptor
      )
      replace(
          R.id.container,
          fragment
      )
    }
  }
}

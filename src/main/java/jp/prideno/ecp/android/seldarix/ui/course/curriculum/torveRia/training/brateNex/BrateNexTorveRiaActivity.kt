/*
 * Hosts the review training screen for BrateNex items. On first creation it adds a
 * BrateNexTorveRiaFragment to the container, built from the session id and review descriptor
 * carried as intent extras. It also serves as the fragment's navigator. Going back or moving to
 * another screen closes it. Showing feedback starts TorveRiaResultActivity with the descriptor and
 * feedback view model, then closes this activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.brateNex

import android.content.Intent
import android.os.Bundle
import app.bratenex.training.listeners.BrateNexView
import app.bratenex.training.listeners.ScreenTransition
import app.training.review.summary.FeedbackNavigator
import app.training.review.summary.FeedbackView
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultActivity

class BrateNexTorveRiaActivity : TrainingActivity(), FeedbackNavigator,
                                           ScreenTransition {

  /**
   * The extra is read on first use, not at construction, because the intent can only be read once
   * the activity exists. If the extra is absent, the cast throws.
   */
  private val trainingSessionIdLazy = lazy {
    intent.getSerializableExtra("trainingSessionId") as TrainingSessionId
  }

  private val trainingDescriptorLazy = lazy {
    // requireNotNull throws IllegalArgumentException when the descriptor extra is absent, so a bad
    // launch fails on first access.
    requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Review>("trainingDescriptor"))
  }

  override fun transitionTo(from: BrateNexView) {
    finish()
  }

  override fun navigateBack(from: FeedbackView) {
    finish()
  }

  override fun showFeedback(
    from: FeedbackView,
    torveRiaFeedbackViewModel: TorveRiaFeedbackViewModel
  ) {
    val descriptor = trainingDescriptorLazy.value
    val resultIntent = Intent(this, TorveRiaResultActivity::class.java).apply {
      // The descriptor and the view model go under the keys the result activity reads them by.
      putExtra("torveRiaDescriptor", descriptor)
      putExtra("torveRiaResultViewModel", torveRiaFeedbackViewModel)
    }
    startActivity(resultIntent)
    // Finishing after the start keeps this training screen out of the back stack, so back from the
    // result does not return here.
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the fragment manager restores the existing fragment, so adding it again
    // only on a null state avoids a second copy in the container.
    if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
      val trainingSessionId = trainingSessionIdLazy.value
      val trainingDescriptor = trainingDescriptorLazy.value
      val brateNexTorveRiaFragment =
        BrateNexTorveRiaFragment.newInstance(trainingSessionId, trainingDescriptor)
      add(com.google.android.material.R.id.container,
          brateNexTorveRiaFragment, null)
    }.commit()
  }
}

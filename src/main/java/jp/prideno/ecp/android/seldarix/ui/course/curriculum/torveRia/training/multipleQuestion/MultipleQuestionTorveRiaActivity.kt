/*
 * Hosts the review multiple-question training and receives the screen transitions that it and its
 * child item screens request. On a fresh start it reads the session id and review descriptor from
 * the intent and puts the training fragment into the container. When feedback arrives with a
 * result, it opens the result activity with the descriptor and feedback view model, then closes
 * itself. Every other transition closes the activity without opening anything.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.commit

import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.training.multiplequestion.playback.ScreenTransition as ShowCommentaryTransition
import app.training.multiplequestion.playback.MultipleQuestionView as ShowCommentaryView
import app.training.multiplequestion.controller.item.ScreenTransition as CommentaryFinishTransition
import app.training.multiplequestion.controller.item.TrainingView as CommentaryFinishView
import app.review.training.feedback.ReviewFeedbackTransition
import app.review.training.feedback.ReviewFeedbackView

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultActivity

import com.google.android.material.R

class MultipleQuestionTorveRiaActivity : TrainingActivity(),
    ReviewFeedbackTransition,
    ShowCommentaryTransition,
    CommentaryFinishTransition {

  /**
   * Read on first access from the "trainingSessionId" extra. The launcher must supply it, because
   * a missing extra makes the non-null cast throw.
   */
  private val trainingSessionId: TrainingSessionV2Id by lazy {
    intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
  }

  /**
   * requireNotNull throws IllegalArgumentException when the extra is missing. The descriptor is
   * also forwarded to the result screen in showFeedback.
   */
  private val trainingDescriptor: TrainingDescriptorV2.Review by lazy {
    requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Review>("trainingDescriptor"))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the fragment manager restores the fragment it already holds. Replacing it
    // again would build a new fragment and reload the session.
    if (savedInstanceState == null) {
      val sessionId = trainingSessionId
      val descriptor = trainingDescriptor
      supportFragmentManager.commit {
        replace(R.id.container, MultipleQuestionTorveRiaFragment.newInstance(sessionId, descriptor))
      }
    }
  }

  override fun showFeedback(
      from: ReviewFeedbackView,
      torveRiaFeedbackViewModel: TorveRiaFeedbackViewModel
  ) {
    // The result screen reads these under its own keys, "torveRiaDescriptor" and
    // "torveRiaResultViewModel", not the keys this activity was started with.
    val intent = Intent(this, TorveRiaResultActivity::class.java).apply {
      putExtra("torveRiaDescriptor", trainingDescriptor)
      putExtra("torveRiaResultViewModel", torveRiaFeedbackViewModel)
    }
    startActivity(intent)
    // Finishing after startActivity means back navigation from the result screen does not land on
    // the completed training.
    finish()
  }

  override fun finishFeedback(from: ReviewFeedbackView) {
    finish()
  }

  /**
   * Both commentary transitions close the training instead of moving on inside this activity.
   */
  override fun navigate(from: ShowCommentaryView) {
    finish()
  }

  override fun transitionTo(from: CommentaryFinishView) {
    finish()
  }

}

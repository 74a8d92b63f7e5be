/*
 * Runs one lecture training item. It reads the required session id and item descriptor from the
 * intent, passes them to LectureTrainingItemFragment, and switches to fullscreen in landscape. As
 * TrainingResultScreenTransition, it moves on after a result in one of three ways. The next item
 * replaces this activity with a new instance using the same session id. Feedback replaces it with
 * TrainingResultActivity. A result dialog request simply finishes it. Each of the three navigation
 * paths finishes this activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.item

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.transaction

import com.google.android.material.R

import lecture.item.LectureItemId
import app.training.session.TrainingSessionId
import app.seldarix.presenter.TrainingResultScreenTransition
import app.seldarix.presenter.TrainingResultView

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity

class LectureTrainingItemActivity : TrainingActivity(), TrainingResultScreenTransition {

  private lateinit var trainingSessionId: TrainingSessionId
  private lateinit var trainingItemDescriptor: TrainingItemDescriptor<LectureItemId>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Both extras are read on every create, including recreation. A missing "trainingSessionId" or
    // "lectureTrainingItemId" throws IllegalArgumentException before any fragment work.
    trainingSessionId = TrainingSessionId(intent.getStringExtra("trainingSessionId")
        ?: throw java.lang.IllegalArgumentException("Required value was null."))
    trainingItemDescriptor = intent.getParcelableExtra("lectureTrainingItemId")
        ?: throw java.lang.IllegalArgumentException("Required value was null.")

    // The fragment receives the raw id string and the descriptor under the same keys the activity
    // read. It is added only on a fresh start, so a restored fragment is not duplicated.
    if (savedInstanceState == null) supportFragmentManager.transaction {
      add(R.id.container, LectureTrainingItemFragment().apply {
        arguments = bundleOf(
            "trainingSessionId" to trainingSessionId.rawValue,
            "lectureTrainingItemId" to trainingItemDescriptor
        )
      })
    }
    // Called on every create so the starting orientation is honoured. onConfigurationChanged
    // covers rotations the activity handles without being recreated.
    applyOrientation(resources.configuration)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    applyOrientation(newConfig)
  }

  // In landscape the window goes fullscreen and the surrounding content is hidden.
  private fun applyOrientation(configuration: Configuration) {
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
      binding.content.visibility = View.GONE
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
      binding.content.visibility = View.VISIBLE
    }
  }

  override fun showNextItem(
      view: TrainingResultView,
      trainingItemDescriptor: TrainingItemDescriptor<LectureItemId>
  ) {
    // The next item keeps this activity's session id and changes only the descriptor. finish()
    // then drops the current item from the back stack.
    startActivity(Intent(this, LectureTrainingItemActivity::class.java).apply {
      putExtra("trainingSessionId", trainingSessionId.rawValue)
      putExtra("lectureTrainingItemId", trainingItemDescriptor)
    })
    finish()
  }

  /**
   * No dialog is shown here; the request only closes the current item.
   */
  override fun showResultDialog(from: TrainingResultView) {
    finish()
  }

  override fun showFeedback(
      from: TrainingResultView,
      trainingDescriptor: TrainingDescriptorV2.Normal,
      trainingFeedbackViewModel: TrainingFeedbackViewModel
  ) {
    // TrainingResultActivity receives the descriptor under "trainingDescriptor" and the feedback
    // model under "trainingResultViewModel".
    startActivity(Intent(this, TrainingResultActivity::class.java).apply {
      putExtra("trainingDescriptor", trainingDescriptor)
      putExtra("trainingResultViewModel", trainingFeedbackViewModel)
    })
    finish()
  }
}

package jp.prideno.ecp.android.seldarix.ui.course.curriculum.reviewTraining.training.photoDrawing.start

import android.view.View
import app.lesson.section.CheckMode

// Submits the review pattern picked by [index] to the fragment's presenter.
class SelectionClickListener(
  private val index: Int,
  private val fragment: Any
) : (View) -> Unit {
  /**
   * Only 0, 1 and 2 are handled. fragment must be a BrateNexTorveRiaStartFragment,
   * otherwise the cast throws ClassCastException.
   */
  override fun invoke(view: View) {
    when (index) {
      0 -> (fragment as BrateNexTorveRiaStartFragment).presenter.submitReviewPattern(CheckMode.Incorrect)
      1 -> (fragment as BrateNexTorveRiaStartFragment).presenter.submitReviewPattern(CheckMode.Checked)
      2 -> (fragment as BrateNexTorveRiaStartFragment).presenter.submitReviewPattern(CheckMode.All)
      else -> throw NullPointerException()
    }
  }
}

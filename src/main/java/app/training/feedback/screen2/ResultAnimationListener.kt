/*
 * Listener for the scale animator in ResultViewHolder.bind: its start plays the medal sound effect
 * when soundEffectCategory is non-null, and its end runs the caller's finish callback.
 */
package app.training.feedback.screen2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultViewModel

class ResultAnimationListener(
  private val viewModel: TrainingResultViewModel,
  private val onFinishListener: () -> Unit
) : AnimatorListenerAdapter() {
  override fun onAnimationStart(animation: Animator) {
    viewModel.medalViewModel.soundEffectCategory?.play()
  }

  override fun onAnimationEnd(animation: Animator) {
    onFinishListener.invoke()
  }
}

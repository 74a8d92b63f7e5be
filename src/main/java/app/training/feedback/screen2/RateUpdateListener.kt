/*
 * Animates the result count-up: each frame scales the correct-rate bar, the percentage text and
 * this week's learning time by the animator's progress.
 */
package app.training.feedback.screen2

import android.animation.ValueAnimator
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultLearningTimeViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultViewModel

class RateUpdateListener constructor(
        private val presenter: ResultViewHolder,
        private val rateView: TrainingResultViewModel,
        private val learningTimeViewModel: TrainingResultLearningTimeViewModel
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val n = (animation.animatedValue as Float) / 1000f
        presenter.correctRateBarView.setUpRate(rateView.correctRate * n)
        // Example: correctRate 0.8 at value 500 gives n 0.5, a bar rate of 0.4 and the text "40".
        // toInt truncates toward zero.
        presenter.correctRateTextView.text = (100 * rateView.correctRate * n).toInt().toString()
        // The seconds are truncated by toLong as well; 3600 s at n 0.5 shows 1800 s.
        presenter.showLearningTime((learningTimeViewModel.thisWeekLearningSec * n).toLong())
    }
}

/*
 * Count-up listener that scales the weekly elapsed seconds by the 0..1 progress and passes the
 * result to setLearningTime.
 */
package app.ui.autolisten.result

import android.animation.ValueAnimator
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultLearningTimeViewModel

class LearningTimeAnimatorUpdateListener(
    private val timeViews: LearningTimeViews,
    private val trainingResultLearningTimeViewModel: NormeMexResultLearningTimeViewModel
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = (animation.animatedValue as Float) / 1000f
        // For example, 5400 weekly seconds at an animated value of 500 gives 2700 seconds, shown
        // as 45 minutes; toLong truncates the fraction.
        timeViews.setLearningTime(
            (trainingResultLearningTimeViewModel.weeklyStudyElapsedTime.seconds * progress).toLong()
        )
    }

}

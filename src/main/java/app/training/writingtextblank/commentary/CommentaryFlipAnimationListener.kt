/*
 * Per-frame listener that pulls videoView up with a negative top margin and turns imageView; both
 * change linearly with the animator's progress.
 */
package app.training.writingtextblank.commentary

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment

class CommentaryFlipAnimationListener(
    private val fragment: WritingTextBlankTrainingCommentaryFragment,
    private val maxTopMargin: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = (animator.animatedValue as Int).toFloat() / 10000F

        // The layout params must be RelativeLayout.LayoutParams or the cast throws, and they are
        // reassigned so the new margin takes effect. A value of 10000 gives full travel: margin
        // -maxTopMargin and rotation -180.
        fragment.binding.videoView
            .layoutParams
            .let { it as RelativeLayout.LayoutParams }
            .apply { topMargin = (maxTopMargin.toFloat() * progress).toInt() * -1 }
            .let { fragment.binding.videoView.layoutParams = it }

        fragment.binding.imageView.rotation = -180 * progress
    }

}

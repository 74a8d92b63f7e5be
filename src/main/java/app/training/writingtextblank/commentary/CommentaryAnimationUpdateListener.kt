/*
 * On each animator frame, slides videoView upward by a growing negative top margin and rotates
 * imageView toward -180 degrees; both are driven by the same progress fraction.
 */
package app.training.writingtextblank.commentary

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment

class CommentaryAnimationUpdateListener(
    private val fragment: WritingTextBlankTrainingCommentaryFragment,
    private val maxTopMargin: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animated Int is divided by 10000. For example, 5000 gives 0.5, so with maxTopMargin
        // 400 the margin becomes -200 and the rotation -90.
        val progress = (animator.animatedValue as Int).toFloat() / 10000F

        fragment.binding.videoView
            .layoutParams
            .let { it as RelativeLayout.LayoutParams }
            .apply { topMargin = (maxTopMargin.toFloat() * progress).toInt() * -1 }
            .let { fragment.binding.videoView.layoutParams = it }

        fragment.binding.imageView.rotation = -180 * progress
    }

}

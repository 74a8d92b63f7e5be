/*
 * Maps each frame of an integer animator onto two views at once: the video view gets a negative
 * top margin and the thumbnail a rotation, both scaled by the same ratio.
 */
package app.seldarix.writing.commentary

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment

class CommentaryAnimationListener(private val fragment: WritingTrainingCommentaryFragment,
                                  private val maxOffset: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // A value of 10000 gives ratio 1. A value of 5000 with maxOffset 300 gives topMargin -150
        // and rotation -90.
        val ratio = value.toFloat() / 10000.0f
        // move the video view up by a negative top margin
        val `param` = fragment.binding.videoView.
            layoutParams as RelativeLayout.LayoutParams
        `param`.topMargin = (maxOffset * ratio).toInt() * -1
        // Assigning layoutParams back makes the view lay out again with the new margin.
        fragment.binding.videoView.layoutParams = `param`
        // rotate thumbnail
        fragment.binding.thumbnailImage.rotation = -180 * ratio
    }
}

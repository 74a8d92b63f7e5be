/*
 * Animator listener that acts only when an animation ends, setting the video view to GONE so it
 * leaves the layout. Start and repeat do nothing.
 */
package app.seldarix.writing.commentary

import android.animation.Animator
import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment

class HideOnAnimationEndListener(private val fragment: WritingTrainingCommentaryFragment) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.videoView.visibility = View.GONE
    }

    /**
     * A cancelled Android animator still calls onAnimationEnd afterwards, so the view is hidden in
     * that case too.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // do nothing
    }
}

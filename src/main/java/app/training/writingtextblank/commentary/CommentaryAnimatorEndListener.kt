/*
 * Hides videoView with GONE, so it takes no layout space, once the animator ends; the cancel,
 * repeat and start callbacks do nothing.
 */
package app.training.writingtextblank.commentary

import android.animation.Animator
import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment

class CommentaryAnimatorEndListener(
    private val fragment: WritingTextBlankTrainingCommentaryFragment
) : Animator.AnimatorListener {

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation still
     * hides the video.
     */
    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.videoView.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}

/*
 * Makes the commentary fragment's video view visible when an animation starts; the repeat, end and
 * cancel callbacks do nothing.
 */
package app.seldarix.writing.commentary

import android.animation.Animator
import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment

class CommentaryAnimatorListener(private val fragment: WritingTrainingCommentaryFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        // The view becomes visible as soon as the animation begins, and no callback here hides it
        // again.
        fragment.binding.videoView.visibility = View.VISIBLE
    }
}

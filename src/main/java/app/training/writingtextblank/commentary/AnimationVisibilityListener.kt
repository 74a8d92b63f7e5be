/*
 * Makes the fragment's video view visible as soon as an attached animation starts, so the view is
 * shown for the whole animation. End, cancel and repeat leave visibility unchanged, so the view
 * stays visible afterwards.
 */
package app.training.writingtextblank.commentary

import android.animation.Animator
import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment

class AnimationVisibilityListener(
    private val fragment: WritingTextBlankTrainingCommentaryFragment,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        fragment.binding.videoView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animator: Animator) {
        // no-op
    }

    override fun onAnimationCancel(animator: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animator: Animator) {
        // no-op
    }
}

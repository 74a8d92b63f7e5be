/*
 * Makes the video view VISIBLE as soon as the animation starts, so the view can be seen for the
 * whole animation in. The end, repeat and cancel callbacks do nothing.
 */
package app.speaking.commentary.callbacks

import android.animation.Animator
import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryFragment

internal class ShowAnimatorListener(
    private val fragment: SpeakingTrainingCommentaryFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        fragment.binding.videoView.visibility = View.VISIBLE
    }
}

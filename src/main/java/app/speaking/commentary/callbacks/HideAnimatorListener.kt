/*
 * Hides the video view with GONE only when the animation ends, so the view stays visible while it
 * animates out. The start, repeat and cancel callbacks do nothing.
 */
package app.speaking.commentary.callbacks

import android.animation.Animator
import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryFragment

internal class HideAnimatorListener(
    private val fragment: SpeakingTrainingCommentaryFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

    /**
     * A cancelled animator also receives onAnimationEnd, so the view is hidden after a cancel as
     * well.
     */
    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.videoView.visibility = View.GONE
    }
}

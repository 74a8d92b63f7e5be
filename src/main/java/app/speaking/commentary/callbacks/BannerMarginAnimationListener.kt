/*
 * Collapses the fragment's video view frame by frame. Each update turns the integer animated value
 * into a 0-to-1 progress, pulls the video view up through a negative top margin scaled by
 * maxMargin, and rotates the image view toward -180 degrees in step.
 */
package app.speaking.commentary.callbacks

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryFragment

internal class BannerMarginAnimationListener(
    private val fragment: SpeakingTrainingCommentaryFragment,
    private val maxMargin: Int
    ) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // the animated value is the progress scaled by 10000
        val progress = (animation.animatedValue as Int).toFloat() / 10000
        val videoViewParams = fragment.binding.videoView.layoutParams as RelativeLayout.LayoutParams
        videoViewParams.topMargin = -(progress * maxMargin).toInt()
        // The params must be assigned back to the view so that it lays itself out again with the
        // new margin.
        fragment.binding.videoView.layoutParams = videoViewParams
        fragment.binding.imageView.rotation = -180 * progress
    }
}

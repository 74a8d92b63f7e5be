package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie

import android.animation.ValueAnimator
import android.view.View
import app.ui.handler.AnimatorPool
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView

/**
 * Holds the movie views of a commentary screen and opens or closes the movie with a height
 * animation (16:9 of the root's width). controller keeps the running animators so the fragment can
 * pause, resume and close them with its lifecycle.
 */
class CompositionCommentaryMovieViewHelper(
    val root: View,
    val trainingContainer: View,
    val bottomContainer: View,
    val commentaryView: View,
    val playbackControlView: DeprecatedPlaybackControlView,
    val highVisionTextureView: View,
    val openCloseButton: View
) {
    val controller = AnimatorPool()

    fun openMovie() = animateMovieHeight(0, (root.width * 9) / 16, View.VISIBLE)

    fun closeMovie() = animateMovieHeight(highVisionTextureView.height, 0, View.GONE)

    private fun animateMovieHeight(from: Int, to: Int, endVisibility: Int) {
        highVisionTextureView.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(from, to).setDuration(500L)
        animator.addUpdateListener {
            highVisionTextureView.layoutParams = highVisionTextureView.layoutParams.apply { height = it.animatedValue as Int }
            if (it.animatedFraction >= 1f) highVisionTextureView.visibility = endVisibility
        }
        controller.add(animator)
        animator.start()
    }
}

/*
 * Ties the ShowGraph sound to a graph animator: it is played at start only when at least one
 * answer was correct, and stopped at end.
 */
package app.training.feedback.screen2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.preferences.sound.SoundEffect
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultViewModel

class GraphAnimationListener constructor(private val resultViewModel: TrainingResultViewModel) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        SoundEffect.ShowGraph.stop()
    }

    override fun onAnimationStart(animation: Animator) {
        // When correctCount is 0 nothing plays, yet stop is still called when the animation ends.
        if (resultViewModel.correctCount > 0) {
            SoundEffect.ShowGraph.play()
        }
    }
}

/*
 * Animation listener that makes the fragment's commentary container visible as soon as the
 * animation starts; repeat and end events do nothing.
 */
package app.dictation.listeners

import android.view.View
import android.view.animation.Animation
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment

class ShowOnStartListener(private val fragment: DictationTrainingFragment) :
    Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}
    /**
     * Showing the container at start, not at end, lets it appear while the animation runs.
     */
    override fun onAnimationStart(animation: Animation) {
        fragment.binding.commentaryContainer.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {}
}

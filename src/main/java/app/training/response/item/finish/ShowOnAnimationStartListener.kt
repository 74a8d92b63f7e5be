/*
 * Reveals the fragment's second item as soon as the animation it listens to starts.
 */
package app.training.response.item.finish

import android.view.View
import android.view.animation.Animation
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment

/**
 * [Animation.AnimationListener] that shows the second item when the animation starts.
 */
class ShowOnAnimationStartListener(
    private val fragment: ResponseTrainingItemFragment,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        fragment.binding.secondItem.root.visibility = View.VISIBLE
    }

    /**
     * End and repeat do nothing, so the second item stays visible after the animation.
     */
    override fun onAnimationEnd(animation: Animation) { /* ignore */ }

    override fun onAnimationRepeat(animation: Animation) { /* ignore */ }
}

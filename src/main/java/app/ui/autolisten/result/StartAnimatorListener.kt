/*
 * Applies the achieved colours and shows the container through showAchieved when the animation
 * starts.
 */
package app.ui.autolisten.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class StartAnimatorListener(private val views: AchievedViews) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        AchievedViews.showAchieved(views)
    }

}

/*
 * Animation listener that makes the fast scroller visible when an animation starts. The repeat and
 * end callbacks do nothing, so visibility stays as set at start.
 */
package app.course.curriculum

import android.view.View
import android.view.animation.Animation
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.LessonGroupAndLessonFastScroller

class FastScrollerAnimationListener(
    private val scroller: LessonGroupAndLessonFastScroller
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
        scroller.visibility = View.VISIBLE
    }
}

/*
 * Chains a fade-in after another animation. When that animation ends, the character image is
 * reloaded into the ImageView and faded from transparent to opaque.
 */
package app.zenvenor.item.skit

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.SkitCharacterViewSwitcher

class FadeInAnimationListener(
    private val switcher: SkitCharacterViewSwitcher,
    private val characterName: String,
    private val view: ImageView,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        // The image is requested before the fade starts, so the 300 ms alpha animation from 0 to 1
        // runs on the new character.
        switcher.loadImage(characterName, view, noPlaceholder = true)
        AlphaAnimation(0f, 1f).apply {
            duration = 300L
        }.run(view::startAnimation)
    }
}

/*
 * Plays the graph sound effect while the animator runs; at the end it calls onEnd before it stops
 * the sound.
 */
package app.ui.autolisten.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.preferences.sound.SoundEffect

class GraphAnimatorListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
        SoundEffect.ShowGraph.stop()
    }

    override fun onAnimationStart(animation: Animator) {
        SoundEffect.ShowGraph.play()
    }

}

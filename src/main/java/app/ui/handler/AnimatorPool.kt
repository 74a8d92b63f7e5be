package app.ui.handler

import android.animation.ValueAnimator
import java.util.Collections

class AnimatorPool {
    /**
     * Synchronized so that add can be called from several threads.
     */
    val animators = Collections.synchronizedList(mutableListOf<ValueAnimator>())

    fun add(animator: ValueAnimator) {
        animators.add(animator)
    }

    /** Keeps the animator so the pool's pause, resume and cancel reach it, then starts it. */
    fun start(animator: ValueAnimator) {
        add(animator)
        animator.start()
    }

    fun pauseAll() {
        animators.forEach { it.pause() }
    }

    fun resumeAll() {
        animators.forEach { it.resume() }
    }

    fun cancelAll() {
        animators.forEach { it.cancel() }
        // Cancelled animators are dropped, so later pauseAll and resumeAll skip them.
        animators.clear()
    }
}

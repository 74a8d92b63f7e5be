package jp.prideno.ecp.android.shared

import android.view.View
import android.view.ViewTreeObserver
import app.ui.livedata.SafeClickListener
import kotlin.jvm.internal.Ref

/**
 * Sets a click listener that ignores taps within 500 ms of the last accepted one.
 */
fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener(SafeClickListener(Ref.LongRef(), action, this))
}

/**
 * The same click action in the form that names the view first.
 */
@JvmName("setClickActionOf")
fun setClickAction(view: View, action: (View) -> Unit) = view.setClickAction(action)

/**
 * Runs the action once, on the next layout pass of this view, then removes itself.
 */
fun View.addOneShotLayoutListener(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

/**
 * Fades the view in from transparent over the short animation time; the listener hears its start and end.
 */
fun fadeIn(view: View, listener: android.view.animation.Animation.AnimationListener) {
    view.startAnimation(android.view.animation.AlphaAnimation(0f, 1f).apply {
        duration = view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        setAnimationListener(listener)
    })
}

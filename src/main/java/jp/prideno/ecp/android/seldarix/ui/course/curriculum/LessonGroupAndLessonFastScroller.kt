/*
 * Draws a drag thumb beside a RecyclerView. While the thumb is dragged, it maps the thumb's
 * vertical position to an adapter position and scrolls the list there. setTargetRecyclerView links
 * the list, held weakly, and registers the scroll listener created with this view;
 * onDetachedFromWindow undoes both. Touches set isDragging through setPickThumb, which also
 * reports each change to the registered callback, and releasing the thumb fades it out to GONE.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import app.course.curriculum.LessonGroupAndLessonScrollListener
import jp.studysapurienglish.everyday.R

@SuppressLint("ClickableViewAccessibility")
class LessonGroupAndLessonFastScroller(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    var targetRecyclerRef: WeakReference<RecyclerView>? = null
    private var scrollListener: RecyclerView.OnScrollListener? = LessonGroupAndLessonScrollListener(this)
    var isDragging = false
    private var pickThumbListener: ((Boolean) -> Unit)? = null
    private var touchOffset = 0f
    /**
     * Callbacks posted here are cleared when the fade-out ends and on detach.
     */
    val hideHandler = Handler()
    var currentAnimation: AlphaAnimation? = null

    init {
        setImageResource(R.drawable.ic_scroll_thumb)
        visibility = View.GONE
    }

    fun setOnChangePickThumbStatusListener(onChangePickThumbStatusListener: (Boolean) -> Unit) {
        pickThumbListener = onChangePickThumbStatusListener
    }

    fun setTargetRecyclerView(recyclerView: RecyclerView) {
        targetRecyclerRef = WeakReference(recyclerView)
        scrollListener?.let { recyclerView.addOnScrollListener(it) }
    }

    private fun setPickThumb(pick: Boolean) {
        isDragging = pick
        pickThumbListener?.invoke(pick)
    }

    private fun setFastScrollerPosition(position: Float) {
        val recycler = targetRecyclerRef?.get() ?: return
        val containerHeight = recycler.height
        val fastScrollerHeight = this.height
        // Example: a 1000 px list and a 100 px thumb keep y within 0 to 900, so the thumb stays
        // inside the list's area.
        this.y = position.coerceIn(0f, (containerHeight - fastScrollerHeight).toFloat())
    }

    fun hideWithFade() {
        // Cancelling the running animation first means only the new fade runs to its end.
        currentAnimation?.cancel()

        val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
        fadeOutAnimation.duration = 300

        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
                hideHandler.removeCallbacksAndMessages(null)
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        this.startAnimation(fadeOutAnimation)
        this.currentAnimation = fadeOutAnimation
    }

    override fun onDetachedFromWindow() {
        scrollListener?.let { listener -> targetRecyclerRef?.get()?.removeOnScrollListener(listener) }
        // With the listener nulled, a later setTargetRecyclerView call registers nothing.
        scrollListener = null
        targetRecyclerRef?.clear()
        targetRecyclerRef = null

        hideHandler.removeCallbacksAndMessages(null)
        currentAnimation?.cancel()
        currentAnimation = null
        pickThumbListener = null

        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false

        when(event.action) {
            MotionEvent.ACTION_DOWN -> { // ユーザーの指がScrollBarに触れた際
                setPickThumb(true)
                // Keeps the distance between the finger and the thumb's top. Example: a thumb at y
                // 200 and a finger at raw y 500 give -300, so moving the finger to 600 places the
                // thumb at 300.
                touchOffset = this.y - event.rawY
                // Returning true claims the gesture, so the move and up events also come here.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val y = event.rawY + touchOffset
                setFastScrollerPosition(y)

                val recycler = targetRecyclerRef?.get() ?: return true
                val itemCount = recycler.adapter?.itemCount ?: return true
                // The mapping uses the unclamped y. Example: y 450 in a 1000 px list with 40 items
                // gives 0.45 × 40 = 18. A thumb touching the bottom gives 1.0, so 40, clamped to
                // 39. A finger above the list gives a negative value, clamped to 0.
                val offset = when {
                    y == 0f -> 0.0f
                    y + this.height >= recycler.height -> 1.0f
                    else -> y / recycler.height
                }
                val position = (offset * itemCount).coerceIn(0.0f, (itemCount - 1).toFloat())

                // The list must use a LinearLayoutManager, or this cast throws.
                val layoutManager = recycler.layoutManager as LinearLayoutManager
                // Offset 0 puts the chosen row at the top of the list.
                layoutManager.scrollToPositionWithOffset(position.toInt(), 0)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { // Scroll Barへのタッチの終了時
                setPickThumb(false)
                hideWithFade()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}

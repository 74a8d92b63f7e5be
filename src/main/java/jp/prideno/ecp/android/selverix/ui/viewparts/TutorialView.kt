/*
 * Draws a dimmed overlay across the whole view with a rounded hole over the highlighted rectangle,
 * and sorts taps into inside or outside that rectangle. setRect stores the rectangle for drawing
 * and an integer Region for hit testing, then schedules a redraw. onTouchEvent calls the general
 * listener first on every release, then either the inside or the outside listener.
 */
package jp.prideno.ecp.android.selverix.ui.viewparts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import jp.studysapurienglish.everyday.R

class TutorialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs, 0) {

    /*
     * Call a listener on every click, wherever it lands.
     */
    private var clickListener: (() -> Unit)? = null

    /*
     * Call a listener when user clicks inside the highlighted rect.
     */
    private var maskClickListener: (() -> Unit)? = null

    /*
     * Call a listener when user clicks outside the highlighted rect.
     */
    private var outsideClickListener: (() -> Unit)? = null

    // ============================================
    // Properties
    // ============================================
    private val maskPaint = Paint()
    private val clearPaint = Paint()
    /**
     * Stored by reference, so getRectF returns the very object the caller passed in.
     */
    private var rectF = RectF()
    /**
     * A plain rectangle, so taps on the rounded corners still count as inside.
     */
    private var touchRegion = Region()
    private val cornerRadius: Int

    // ============================================
    // Initializer Function
    // ============================================
    init {
        maskPaint.color = ContextCompat.getColor(context, R.color.bg_overlay)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        clearPaint.color = Color.TRANSPARENT
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_m)
        // A software layer gives the view its own buffer, so SRC_OUT clears the hole only in this
        // overlay.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // ============================================
    // Functions For the UI
    // ============================================
    fun setRect(rect: Rect) {
        setRectF(RectF(rect))
        ViewCompat.postInvalidateOnAnimation(this)
    }

    fun setRect(rect: RectF) {
        setRectF(rect)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    /**
     * Changes the hole without scheduling a redraw; setRect adds the redraw. roundOut widens to
     * whole pixels, e.g. (10.2, 20.7, 100.5, 200.1) becomes (10, 20, 101, 201).
     */
    fun setRectF(value: RectF) {
        rectF = value
        val rect = Rect()
        value.roundOut(rect)
        touchRegion = Region(rect)
    }

    fun getRectF(): RectF {
        return rectF
    }

    // ============================================
    // Override Functions
    // ============================================
    override fun onDraw(canvas: Canvas) {
        canvas.drawPaint(maskPaint)
        // With SRC_OUT, a transparent source leaves zero alpha, so this clears the overlay painted
        // just before.
        canvas.drawRoundRect(
            rectF,
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            clearPaint
        )
    }

    /**
     * Returns true for every event, including ACTION_DOWN, so the gesture stays with this view and
     * never reaches views below. Only ACTION_UP fires listeners, with coordinates truncated by
     * toInt.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            clickListener?.invoke()
            if (touchRegion.contains(event.x.toInt(), event.y.toInt())) {
                maskClickListener?.invoke()
            } else {
                outsideClickListener?.invoke()
            }
        }
        return true
    }

    // ============================================
    // Other Functions
    // ============================================
    fun setOnClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    fun setOnClickMaskListener(clickListener: () -> Unit) {
        maskClickListener = clickListener
    }

    fun setOnClickWithoutMaskListener(clickListener: () -> Unit) {
        outsideClickListener = clickListener
    }
}

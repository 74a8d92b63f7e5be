/*
 * Draws the overlay color over the whole view, then clears a rounded rectangle in it, leaving a
 * see-through hole over the area passed to setRect.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import jp.studysapurienglish.everyday.R

class AudioCollectionTutorialView(
    context: Context,
    attrs: AttributeSet?)
        : FrameLayout(context, attrs) {

    private val overlayPaint = Paint()
    private val clearPaint = Paint()
    private lateinit var rectF: RectF
    private var cornerRadius = 0

    init {
        // Without this, FrameLayout skips onDraw.
        setWillNotDraw(false)

        with(overlayPaint) {
            color = ContextCompat.getColor(context, R.color.bg_overlay)
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }

        with(clearPaint) {
            color = Color.TRANSPARENT
            // SRC_OUT with a transparent source writes zero alpha wherever the rounded rectangle
            // is drawn, which erases the overlay there.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }

        cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_m)

        // A software layer gives the view its own buffer, so the clearing xfermode acts on the
        // overlay pixels in that buffer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPaint(overlayPaint)
        // rectF is lateinit, so setRect must run before the first draw.
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), clearPaint)
    }

    fun setRect(rect: RectF) {
        rectF = rect
        postInvalidateOnAnimation()
    }
}

/*
 * Draws one straight line whose end heights are set as fractions of the view height. Each setter
 * schedules a redraw, and nothing is drawn while either value is null.
 */
package jp.prideno.ecp.android.userpresentation.ui.viewparts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import jp.studysapurienglish.everyday.R

internal class ToeicScoreGraphLineView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val paint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.bg_basic)
            strokeWidth = 4f
            isAntiAlias = true
        }

    var startY: Float? = null
        set(value) {
            field = value
            postInvalidateOnAnimation()
        }

    var endY: Float? = null
        set(value) {
            field = value
            postInvalidateOnAnimation()
        }

    // The line is stretched one density unit past both edges. Its y values follow the line from
    // (0, height*startY) to (width, height*endY). For example, with width 200, height 100, startY
    // 0.2, endY 0.6 and density 2, the slope is 0.2. So x=-2 gives y=19.6 and x=202 gives y=60.4.
    override fun onDraw(canvas: Canvas?) {
        val startY = startY ?: return
        val endY = endY ?: return
        val leftX = -context.resources.displayMetrics.density
        val rightX = width + context.resources.displayMetrics.density
        val leftY = (height * endY - height * startY) / width * leftX + height * startY
        val rightY = (height * endY - height * startY) / width * rightX + height * startY
        canvas?.drawLine(leftX, leftY, rightX, rightY, paint)
    }
}

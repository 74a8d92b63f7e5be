/*
 * Fills its whole area with one color whose alpha can be changed separately; the initial 0xFFFFFF
 * is white with alpha 0, so nothing shows until setColor is called.
 */
package jp.prideno.ecp.android.dictationview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

internal class FocusView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    private var color = 0xFFFFFF

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(color)
    }

    /**
     * Keeps the RGB part and replaces alpha with its low 8 bits; it does not invalidate, so the
     * caller must.
     */
    fun setAlpha(alpha: Int) {
        this.color = Color.argb(
            alpha and 0xFF,
            Color.red(this.color),
            Color.green(this.color),
            Color.blue(this.color)
        )
    }

    fun setColor(value: Int) {
        color = value
    }
}

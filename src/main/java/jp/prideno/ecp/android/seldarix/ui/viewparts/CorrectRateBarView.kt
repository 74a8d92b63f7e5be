/*
 * Draws a rate bar: the mask drawable fills the view, then the success color covers it from the
 * left edge to rate × width and the remainder color covers the rest, both multiplied into the
 * mask. When showLabel is set, a rounded percentage label sits either inside the fill or just
 * after its edge. Each rate setter stores the value and triggers a redraw.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Locale
import jp.studysapurienglish.everyday.R

/**
 * @property threshold ラベルをバーの外(後)か中(先)に入れる閾値 0-100
 */
class CorrectRateBarView
constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val maskDrawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.shape__correct_rate_bar_mask))

    // バーの背景と合成して色を決めるPaint
    private val successPaint = createMultiplyPaint(R.color.success)
    private val remainderPaint = createMultiplyPaint(R.color.status_bg)
    // Right-aligned so the inside label ends labelMargin before the fill edge, while the outside
    // label is left-aligned to start labelMargin after it.
    private val insideLabelPaint = createTextPaint(R.color.palette_white, R.dimen.text_s, Paint.Align.RIGHT)
    private val outsideLabelPaint = createTextPaint(R.color.on_surface_sub, R.dimen.text_s, Paint.Align.LEFT)

    private val labelFormat = context.getString(R.string.correct_rate_bar__label_format)

    private var rate = 0f
    // Compared with the rounded percentage: a rate of 0.195 rounds to 20 and goes inside, while
    // 0.194 rounds to 19 and goes outside.
    private val threshold = 20

    var showLabel = true

    private val labelMargin = resources.getDimension(R.dimen.margin_s)

    // The view draws into a software layer, where the MULTIPLY paints combine with the mask drawn
    // earlier in onDraw.
    init {
        // Set Software rendering
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Custom Attrs
        attrs?.let { a ->
            val styledAttributes = context.theme.obtainStyledAttributes(a, R.styleable.CorrectRateBarView, 0, 0)
            if (styledAttributes.hasValue(0)) {
                showLabel = styledAttributes.getBoolean(0, true)
            }
            styledAttributes.recycle()
        }
    }

    private fun createMultiplyPaint(color: Int) = Paint().also {
        it.color = ContextCompat.getColor(context, color)
        it.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    }

    private fun createTextPaint(color: Int, fontSize: Int, align: Paint.Align) = Paint().also {
        it.color = ContextCompat.getColor(context, color)
        it.isAntiAlias = true
        it.textAlign = align
        it.textSize = resources.getDimension(fontSize)
    }

    fun setRateFromCounts(correct: Int, total: Int) {
        // Negative counts throw, a zero total is treated as a rate of 0 instead of dividing by
        // zero, and 3 of 4 gives 0.75.
        if (total < 0 || correct < 0) throw IllegalArgumentException("Arguments must be positive.")

        when (total) {
            0 -> setUpRate(0f)
            else -> setUpRate(correct.toFloat() / total)
        }
    }

    fun setUpRate(rate: Float) {
        this.rate = rate
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height
        maskDrawable.setBounds(0, 0, width, height)
        maskDrawable.draw(canvas)

        val rateX = width.toFloat() * rate
        canvas.drawRect(0f, 0f, rateX, height.toFloat(), successPaint)
        canvas.drawRect(rateX, 0f, width.toFloat(), height.toFloat(), remainderPaint)

        if (showLabel) {
            val percentage = Math.round(100 * this.rate)
            val label = String.format(Locale.US, labelFormat, percentage)

            // In both branches the baseline (height − descent − ascent) / 2 centres the text
            // vertically, as ascent is negative; for height 40, ascent −12 and descent 3 it is
            // 24.5.
            if (percentage >= threshold) {
                // 中にラベルをいれる
                canvas.drawText(label, rateX - labelMargin, (height - insideLabelPaint.descent() - insideLabelPaint.ascent()) / 2, insideLabelPaint)
            } else {
                // 後にラベルをいれる
                canvas.drawText(label, rateX + labelMargin, (height - outsideLabelPaint.descent() - outsideLabelPaint.ascent()) / 2, outsideLabelPaint)
            }
        }
    }
}

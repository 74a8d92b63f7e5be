/*
 * Draws a circular homework-progress badge: a disc whose upper cap and lower part are painted in
 * two colours, a ring whose swept arc follows item.ratio, and month, label and day text laid out
 * around the disc's centre. Setting item calls invalidate(), so onDraw repaints from the new
 * value. All insets and stroke widths are fractions of the view's width and are computed lazily.
 */
package jp.prideno.ecp.android.traininghomework.ui.primary.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import jp.studysapurienglish.everyday.R

class HomeworkProgressView(
    context: Context,
    set: AttributeSet?
): View(
    context,
    set,
    0
) {

    data class Item(
        val month: Int,
        val day: Int,
        val ratio: Float
    )

    /**
     * Null draws only the disc, the empty ring and the static label; the month, day and progress
     * arc are skipped.
     */
    var item: Item? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * By lazy, so the value is taken from width on first access and then cached: a 96px-wide view
     * gives 12px, 192px gives 24px. It must not be read before layout, or zero is kept.
     */
    private val progressPadding: Float by lazy { width * 12f / 96f }
    /**
     * Same scale as the padding: 8px for a 96px width.
     */
    private val progressStrokeWidth: Float by lazy { width * 8f / 96f }
    val strokeWidth: Float get() = progressStrokeWidth
    val arcPadding: Float get() = progressPadding

    // The inner circle sits inside the progress ring.
    private val innerCircleRect: RectF by lazy {
        // The disc sits inside the ring's stroke: with width 96 the inset is 12 + 8 = 20, giving a
        // rect from 20 to 76.
        val inset = progressPadding + progressStrokeWidth
        RectF(inset, inset, width - inset, height - inset)
    }
    private val progressRect: RectF by lazy {
        // The ring's path runs through the middle of this rect's edge, inset only by the padding.
        RectF(progressPadding, progressPadding, width - progressPadding, height - progressPadding)
    }

    private val innerCirclePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.secondary)
        style = Paint.Style.FILL
    }

    private val innerCircleBackgroundPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.bg_basic)
        style = Paint.Style.FILL
    }

    /**
     * Lazy because its stroke width needs progressStrokeWidth, which needs a measured width.
     */
    private val progressBackgroundPaint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.bg_basic)
            style = Paint.Style.STROKE
            strokeWidth = progressStrokeWidth
            isAntiAlias = true
        }
    }
    private val progressPaint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.secondary)
            style = Paint.Style.STROKE
            strokeWidth = progressStrokeWidth
            isAntiAlias = true
        }
    }

    private val monthPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.palette_white)
        textSize = resources.getDimension(R.dimen.text_2s)
        typeface = Typeface.DEFAULT_BOLD
    }

    private val labelPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.palette_white)
        textSize = resources.getDimension(R.dimen.text_3s)
    }

    private val dayPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.secondary)
        textSize = resources.getDimension(R.dimen.text_l)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Angles run clockwise from 3 o'clock. The cap spans 185° to 355°, through the top. The
        // second arc spans -5° to 185°, so the two meet exactly and together fill the disc. With
        // FILL and useCenter false each fills the area between its arc and its chord.
        canvas.drawArc(innerCircleRect, 185f, 170f, false, innerCirclePaint)
        canvas.drawArc(innerCircleRect, -5f, 190f, false, innerCircleBackgroundPaint)
        // The full 360° track is drawn first so the progress arc paints over it.
        canvas.drawArc(progressRect, 0f, 360f, false, progressBackgroundPaint)
        item?.let {
            // Starts at 12 o'clock (-90°) and sweeps clockwise: a ratio of 0.25 gives 90°, ending
            // at 3 o'clock.
            canvas.drawArc(progressRect, -90f, 360 * it.ratio, false, progressPaint)
        }

        // Right-aligned, so the text ends at 23/48 of the width: x = 46 minus its measured width
        // on a 96px view.
        item?.month?.toString()?.also { text ->
            canvas.drawText(
                text,
                width * 23f / 48f - monthPaint.measureText(text),
                height * 22f / 48f - labelPaint.fontMetrics.bottom,
                monthPaint
            )
        }
        // Drawn even when item is null, left-aligned just right of the month text at 49/96 of the
        // width.
        canvas.drawText(
            resources.getString(R.string.primary_homework__progress__upper),
            width * 49f / 96f,
            height * 43f / 96f - labelPaint.fontMetrics.bottom,
            labelPaint
        )
        // Centred horizontally on 23/48 of the width. Subtracting the negative ascent moves the
        // baseline down, so the glyph tops sit at 22/48 of the height, below the month line.
        item?.day?.toString()?.also { text ->
            canvas.drawText(
                text,
                width * 23f / 48f - dayPaint.measureText(text) / 2,
                height * 22f / 48f - dayPaint.fontMetrics.ascent,
                dayPaint
            )
        }
    }
}

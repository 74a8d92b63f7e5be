/*
 * Draws the circular progress panel entirely in onDraw: a filled background disc, a ring of seven
 * day segments, and an outer ring whose arc shows overall progress. Sizes, colors and paints are
 * read once in the constructor. innerRadius can be overridden from XML before the radii that
 * depend on it are computed. Segments up to and including today use the active paint and later
 * ones use the inactive paint, and today's label is drawn upright over its segment. setProgress
 * turns a 0 to 1 fraction into degrees and schedules a redraw.
 */
package jp.prideno.ecp.android.zalvelin.ui.viewParts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.api.ThemeAttrs
import java.time.DayOfWeek
import java.time.LocalDate
import jp.studysapurienglish.everyday.R

class LearningProgressPanelView

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val backgroundPaint: Paint
    private val progressBackgroundPaint: Paint
    private val progressPaint: Paint
    private val inactiveWeekPaint: Paint
    private val activeWeekPaint: Paint
    private val textPaint: Paint
    private val panelBounds: RectF
    // onDraw indexes this array in DayOfWeek order, so it needs at least seven entries.
    private val weekDays = resources.getStringArray(R.array.learning_progress_panel__week_days)

    // Declared var because a styled attribute may replace it in the constructor before outerRadius
    // is derived from it.
    private var innerRadius = resources.getDimensionPixelSize(R.dimen.learning_progress_panel__inner_panel_radius)
    private val outerRadius: Int
    private val innerOuterDistance: Int
    private val halfProgressThickness: Int
    private val textSize: Int
    private val weekdayInnerDistance: Int
    private val outerMargin: Float
    private val halfPanelSize: Int
    private val outerBounds: RectF
    private val innerBounds: RectF

    // Sweep of the outer progress arc in degrees, not a fraction. An arc of 0.36 degrees is drawn
    // until setProgress is called.
    private var progressSweep = 0.36f

    init {
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0)
            // Only the first attribute of ThemeAttrs.attrs is read. When the XML omits it, the
            // dimension resource value stays.
            if (array.hasValue(0)) {
                innerRadius = array.getDimensionPixelSize(0, innerRadius)
            }
            array.recycle()
        }

        innerOuterDistance = resources.getDimensionPixelSize(R.dimen.learning_progress_panel__inner_outer_distance)
        // This must come after the override above. Because outerRadius = innerRadius +
        // innerOuterDistance, the inner circle sits innerOuterDistance inside the outer ring on
        // every side.
        outerRadius = innerRadius + innerOuterDistance
        // Half the stroke width is kept because a stroke is centred on its path, so the outer ring
        // needs that much inset to stay inside the view.
        halfProgressThickness = resources.getDimensionPixelSize(R.dimen.learning_progress_panel__progress_thickness) / 2
        weekdayInnerDistance = resources.getDimensionPixelSize(R.dimen.learning_progress_panel__weekday_inner_distance)
        textSize = resources.getDimensionPixelSize(R.dimen.text_3s)
        val weekProgressThickness = resources.getDimensionPixelSize(R.dimen.learning_progress_panel__week_progress_thickness).toFloat()

        val progressThickness = resources.getDimensionPixelSize(R.dimen.learning_progress_panel__progress_thickness).toFloat()

        outerMargin = resources.getDimensionPixelSize(R.dimen.learning_progress_panel__outer_margin).toFloat()

        val panelBackgroundColor = ContextCompat.getColor(context, R.color.learning_progress__panel_background)
        val progressBackgroundColor = ContextCompat.getColor(context, R.color.learning_progress__panel_progress_background)
        val successColor = ContextCompat.getColor(context, R.color.success)
        val activeWeekColor = ContextCompat.getColor(context, R.color.learning_progress__panel_week_active)
        val inactiveWeekColor = ContextCompat.getColor(context, R.color.learning_progress__panel_week_inactive)

        halfPanelSize = resources.getDimensionPixelSize(R.dimen.learning_progress_panel__panel_size) / 2
        panelBounds = RectF(0.0f, 0.0f, (halfPanelSize * 2).toFloat(), (halfPanelSize * 2).toFloat())
        backgroundPaint = Paint().apply {
            // 背景色
            color = panelBackgroundColor
            style = Paint.Style.FILL
        }

        progressBackgroundPaint = Paint().apply {
            // 円背景
            color = progressBackgroundColor
            style = Paint.Style.STROKE
            strokeWidth = progressThickness
        }

        progressPaint = Paint().apply {
            // プログレス
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
            // 色をsuccessColorに設定
            color = successColor
            strokeCap = Paint.Cap.ROUND
            strokeWidth = progressThickness
        }

        inactiveWeekPaint = Paint().apply {
            // 週パネル指定範囲までが未完了
            style = Paint.Style.STROKE
            color = inactiveWeekColor
            strokeWidth = weekProgressThickness
            isAntiAlias = true
            isDither = true
        }

        activeWeekPaint = Paint().apply {
            // 週パネル指定範囲までが完了
            style = Paint.Style.STROKE
            color = activeWeekColor
            strokeWidth = weekProgressThickness
            isAntiAlias = true
            isDither = true
        }

        // The text color is copied from activeWeekPaint, so activeWeekPaint has to be built before
        // this paint.
        textPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            textSize = this@LearningProgressPanelView.textSize.toFloat()
            typeface = Typeface.DEFAULT_BOLD
            // 'this' 付き
            color = this@LearningProgressPanelView.activeWeekPaint.color
        }
        outerBounds = RectF(0.0f, 0.0f, (outerRadius * 2).toFloat(), (outerRadius * 2).toFloat())
        innerBounds = RectF(0.0f, 0.0f, (innerRadius * 2).toFloat(), (innerRadius * 2).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        // A full 360-degree arc with a fill paint draws a solid disc over panelBounds. It is drawn
        // before any translation, so it sits at the view's top-left corner.
        canvas.drawArc(panelBounds, 0.0f, 360.0f, false, backgroundPaint)
        canvas.translate(outerMargin, outerMargin)
        // After this shift the outer ring's bounds start at the origin, and its stroke still stays
        // clear of outerMargin.
        canvas.translate(halfProgressThickness.toFloat(), halfProgressThickness.toFloat())
        canvas.save()
        // A further shift of innerOuterDistance puts the centre of innerBounds at
        // innerOuterDistance + innerRadius = outerRadius, the same point as the outer ring's
        // centre. The save before it lets restore return to the outer ring's frame.
        canvas.translate(innerOuterDistance.toFloat(), innerOuterDistance.toFloat())

        // The canvas is turned 23 degrees about the inner circle's centre before the first
        // segment. Each segment spans 247 to 293 degrees, 46 degrees centred on the top at 270.
        // That leaves gaps of about 5.43 degrees between the 51.43-degree day slots.
        canvas.rotate(23.0f, (innerRadius.toFloat()), (innerRadius.toFloat()))
        // 1曜日あたりの角度 (360 / 7)
        val weekItemSweep = 51.42857f

        // 七条パネル描画
        DayOfWeek.values().forEachIndexed { index, _ ->
            val str = weekDays[index]
            val today = LocalDate.now().dayOfWeek
            // Ordinals run from Monday at 0 to Sunday at 6. On a Wednesday (2), segments 0 to 2
            // are active and segments 3 to 6 are inactive.
            val dayWeekPaint = if (index <= today.ordinal)
                activeWeekPaint
            else
                inactiveWeekPaint
            canvas.drawArc(innerBounds, 247.0f, 46.0f, false, dayWeekPaint)
            if (index == today.ordinal) {
                // By this point the canvas has been turned 23 + index × 51.43 degrees, and this
                // angle cancels that turn so the label stands upright. For index 2 it is -23 -
                // 102.86 = -125.86 degrees.
                val degreeSweep = -23.0f - index * weekItemSweep
                // The label's anchor is the top centre of the inner circle's box, moved down by
                // weekdayInnerDistance, which lies on the current segment's centre line in the
                // turned frame.
                canvas.translate(innerRadius.toFloat(), weekdayInnerDistance.toFloat())
                canvas.rotate(degreeSweep)
                canvas.drawText(str, -(textPaint.measureText(str) / 2),
                        (textSize / 2).toFloat(), textPaint)//文字列を中央寄せに
                // Undoing the rotation and translation in reverse order returns to the segment
                // frame, so the next rotate about (innerRadius, innerRadius) still turns about the
                // circle's centre.
                canvas.rotate(-degreeSweep)
                canvas.translate(-innerRadius.toFloat(), -weekdayInnerDistance.toFloat())
            }
            canvas.rotate(weekItemSweep, (innerRadius.toFloat()), (innerRadius.toFloat()))
        }
        // restore drops the inner shift and all segment rotations, returning to the frame in which
        // the outer ring's bounds start at the origin.
        canvas.restore()
        canvas.save()
        canvas.drawArc(outerBounds, 0.0f, 360.0f, false, progressBackgroundPaint)
        // drawArc measures angles clockwise from the 3 o'clock position. Turning 270 degrees about
        // the ring's centre therefore makes the progress arc start at 12 o'clock.
        canvas.rotate(270.0f, (outerRadius.toFloat()), (outerRadius.toFloat()))
        canvas.drawArc(outerBounds, 0.0f, progressSweep, false, progressPaint)
        canvas.restore()
    }

    fun setProgress(progress: Float) {
        // For example, 0.25 gives a 90-degree arc. postInvalidateOnAnimation asks for onDraw on
        // the next animation frame.
        progressSweep = progress * 360.0f
        postInvalidateOnAnimation()
    }
}

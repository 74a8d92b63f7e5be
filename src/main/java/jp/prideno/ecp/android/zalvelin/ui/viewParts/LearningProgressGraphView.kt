/*
 * Labels the seven day bars of the weekly graph, which come from one inflated layout, with the
 * week-day string at the same index. Child position i is matched to DayOfWeek.values()[i], so
 * child 0 is Monday. The layout must therefore put at least seven LearningProgressGraphItemView
 * children first, or the cast throws.
 */
package jp.prideno.ecp.android.zalvelin.ui.viewParts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import java.time.DayOfWeek
import java.time.LocalDate
import jp.studysapurienglish.everyday.R

class LearningProgressGraphView

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_learning_progress_graph, this, true)

        val weekDays = context.resources.getStringArray(R.array.learning_progress_panel__week_days)
        val length = DayOfWeek.values().size

        if (length > 0) {
            var i = 0L
            do {
                val view = getChildAt(i.toInt()) as LearningProgressGraphItemView
                val str = weekDays[i.toInt()]
                view.setWeekText(str)
                // Every bar's zero-ratio view is made visible at construction, and nothing in this
                // class hides it again.
                view.binding.zeroRatioView.visibility = View.VISIBLE
            } while (++i < length)
        }
        // Runs once at construction so today's label is highlighted from the start. Passing false
        // later clears every label.
        setIsHilightingTodayWeek(true)
    }

    fun setIsHilightingTodayWeek(highlight: Boolean) {
        val size = DayOfWeek.values().size
        if (size > 0) {
            var index = 0
            do {
                val learningProgressItemView: LearningProgressGraphItemView = getChildAt(index) as LearningProgressGraphItemView
                if (highlight) {
                    // Today comes from the device's default time zone and is read again on each
                    // call, so calling this after midnight moves the highlight.
                    val dayOfWeek: DayOfWeek = LocalDate.now().dayOfWeek
                    val dayOfWeek2: DayOfWeek = DayOfWeek.values()[index]
                    learningProgressItemView.setHighlightWeekText(dayOfWeek == dayOfWeek2)
                } else {
                    learningProgressItemView.setHighlightWeekText(false)
                }
                ++index
            } while (index < size)
        }
    }
}

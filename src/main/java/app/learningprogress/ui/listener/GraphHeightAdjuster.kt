/*
 * Stretches the weekly graph's bars to fill the content area below it. On each layout pass it
 * takes the content layout's height minus the graph's top offset. If the graph is shorter than
 * that, it sets the first seven children, one per DayOfWeek, to that height.
 */
package app.learningprogress.ui.listener

import android.view.ViewTreeObserver
import app.reminder.databinding.LearningProgressBinding
import java.time.DayOfWeek
import jp.prideno.ecp.android.zalvelin.ui.viewParts.LearningProgressGraphItemView

class GraphHeightAdjuster(private val binding: LearningProgressBinding) :
        ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // For example, a content height of 1200 and a graph top of 300 give 900, so a 600-pixel
        // graph gets 900-pixel bars.
        val contentHeight = binding.contentLayout.height
            .minus(binding.graphView.top)
        // Stretch each day's bar down to the bottom of the content area
        if (binding.graphView.height < contentHeight) {
            (0 until DayOfWeek.values().size).forEach {
                // The graph must hold at least seven children of this type, or the cast throws.
                val layout = binding.graphView.getChildAt(it) as LearningProgressGraphItemView
                val layoutParam = layout.layoutParams
                layoutParam.height = contentHeight
                // Assigning layoutParams back, rather than only changing the height, makes the
                // view request a new layout.
                layout.layoutParams = layoutParam
            }
        }
    }
}

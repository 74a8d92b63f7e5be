/*
 * A row of five progress segments inflated from a layout; setProgress marks the first progress
 * segments selected and the rest unselected, e.g. 3 selects segments 0 to 2, while 0 or less
 * selects none and 5 or more selects all.
 */
package jp.prideno.ecp.android.shared.ecp.view.training

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import jp.studysapurienglish.everyday.R

class TrainingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val progressViews: Array<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.viewparts_training_progress, this)
        progressViews = arrayOf(
            requireChildView(R.id.progress_1_view),
            requireChildView(R.id.progress_2_view),
            requireChildView(R.id.progress_3_view),
            requireChildView(R.id.progress_4_view),
            requireChildView(R.id.progress_5_view)
        )
        orientation = HORIZONTAL
    }

    /**
     * Fails at construction with the missing resource's name if the inflated layout lacks one of
     * the five ids.
     */
    private fun requireChildView(id: Int): View =
        findViewById<View>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setProgress(progress: Int) {
        progressViews.forEachIndexed { i, view ->
            view.isSelected = i < progress
        }
    }
}

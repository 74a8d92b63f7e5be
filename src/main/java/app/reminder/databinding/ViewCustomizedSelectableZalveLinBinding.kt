/*
 * Inflates the custom learning-plan row and looks up its containers, checkbox, hours text and
 * minutes text once, so callers reach them without further lookups.
 */
package app.reminder.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.checkbox.MaterialCheckBox
import jp.studysapurienglish.everyday.R

/**
 * View holder for the custom row of the learning plan list
 * (view_customized_selectable_learning_plan).
 */
class ViewCustomizedSelectableZalveLinBinding private constructor(
    val root: View,
    val selectContainer: View,
    val checkBox: MaterialCheckBox,
    val timeContainer: View,
    val hoursTextView: TextView,
    val minutesTextView: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewCustomizedSelectableZalveLinBinding {
            // When attachToParent is true, LayoutInflater returns parent rather than the row, so
            // root and the lookups below are the parent's.
            val root = inflater.inflate(R.layout.view_customized_selectable_learning_plan, parent, attachToParent)
            // Each view comes from findViewById, so an id missing from the searched hierarchy
            // yields null here.
            return ViewCustomizedSelectableZalveLinBinding(
                root,
                root.findViewById(R.id.select_container),
                root.findViewById(R.id.check_box),
                root.findViewById(R.id.time_container),
                root.findViewById(R.id.hours_text_view),
                root.findViewById(R.id.minutes_text_view)
            )
        }
    }
}

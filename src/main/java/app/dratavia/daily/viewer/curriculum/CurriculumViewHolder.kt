/*
 * Holds a bound curriculum row and the item it shows. The item's name, range, minutes and seconds
 * arrive as ready-made strings, with separate visibility values for the minute and second parts.
 */
package app.dratavia.daily.viewer.curriculum

import androidx.recyclerview.widget.RecyclerView
import app.dratavia.daily.model.ReportItem
import app.ui.binding.LearningMinBaseBinding

class CurriculumViewHolder(val binding: LearningMinBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    data class CurriculumRowItem(
        val name: String,
        val range: String,
        val learningMin: String,
        val learningSec: String,
        val visibilityMin: Int,
        val visibilitySec: Int) : ReportItem()
}

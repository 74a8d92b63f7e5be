/*
 * Holds a bound lesson row and its item, which carries a CurriculumId alongside the name, range
 * and ready-formatted learning time.
 */
package app.dratavia.daily.viewer.curriculum

import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.dratavia.daily.model.ReportItem
import app.ui.binding.LessonItemBinding

class CurriculumWithIdViewHolder(@JvmField val binding: LessonItemBinding) : RecyclerView.ViewHolder(binding.root) {

    data class CurriculumWithIdItem(
        @JvmField val curriculumId: CurriculumId,
        val name: String,
        val range: String,
        val learningMin: String,
        val learningSec: String,
        val visibilityMin: Int,
        val visibilitySec: Int
        ) : ReportItem()
}

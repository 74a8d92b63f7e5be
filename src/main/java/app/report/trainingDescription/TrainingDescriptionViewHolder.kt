/*
 * Holds a title row and its item, which gives the description text resource and visibility values
 * for the description and the start-training button.
 */
package app.report.trainingDescription

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.dratavia.daily.model.ReportItem
import app.ui.binding.TitleItemBaseBinding

class TrainingDescriptionViewHolder(
    val binding: TitleItemBaseBinding,
) : RecyclerView.ViewHolder(binding.root) {
    data class TrainingDescriptionItem(
        @StringRes val descriptionResId: Int,
        val descriptionVisibility: Int,
        val startTrainingButtonVisibility: Int
    ) : ReportItem()
}

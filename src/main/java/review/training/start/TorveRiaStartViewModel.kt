/*
 * Bundles a title, a description, an icon model and three training counts, and derives the start
 * flags from the counts when constructed.
 */
package review.training.start

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

data class TorveRiaStartViewModel(
    val title: String,
    val description: String,
    val iconViewModel: CurriculumIconViewModel,
    val incorrectTrainingsNum: Int,
    val reviewableTrainingsNum: Int,
    val allTrainingsNum: Int
) {

    val hasIncorrectTrainings: Boolean = incorrectTrainingsNum > 0
    val hasReviewableTrainings: Boolean = reviewableTrainingsNum > 0
    /**
     * Both counts must be positive: incorrect 3 with reviewable 0 gives false. allTrainingsNum
     * plays no part.
     */
    val canStart: Boolean = hasIncorrectTrainings && hasReviewableTrainings
}

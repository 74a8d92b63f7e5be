/*
 * Parcelable model for a review result screen that bundles a title, the result and learning-time
 * view models and the per-item review states, and derives from those states whether anything is
 * marked and how many items were achieved.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result

import android.os.Parcelable
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultLearningTimeViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.reviewStateGrid.ReviewStateViewModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TorveRiaFeedbackViewModel(
    val title: String,
    val trainingResultViewModel: TrainingResultViewModel,
    val trainingResultLearningTimeViewModel: TrainingResultLearningTimeViewModel,
    val reviewStateViewModels: List<ReviewStateViewModel>
) : BaseScreenHelper(), Parcelable {

    /**
     * True as soon as one item has isReview set; an empty list gives false.
     */
    val hasAnyMarked: Boolean
        get() = reviewStateViewModels.any {
            it.isReview
        }

    /**
     * Only items whose isCorrect equals true are counted, so an empty list gives 0.
     */
    fun countAchieved(): Int = reviewStateViewModels.count { it.isCorrect == true }
}

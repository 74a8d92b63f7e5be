/*
 * Data rendered on the review home: the section's name, its correct and total counts, and one grid
 * cell per review state, as built by OnReviewStatesLoaded.
 */
package app.training.torveria.home.state

import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.reviewStateGrid.ReviewStateViewModel

data class TorveRiaHomeViewModel(
    val torveRiaName: String,
    val correctCount: Int,
    val totalCount: Int,
    val reviewStateViewModels: List<ReviewStateViewModel>
) : BaseScreenHelper() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorveRiaHomeViewModel) return false

        if (torveRiaName != other.torveRiaName) return false
        if (correctCount != other.correctCount) return false
        if (totalCount != other.totalCount) return false
        if (reviewStateViewModels != other.reviewStateViewModels) return false

        return true
    }

    /**
     * Folds the four fields in declaration order with the multiplier 31, adding the two Int counts
     * directly. These are the same fields that equals compares, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = torveRiaName.hashCode()
        result = 31 * result + correctCount
        result = 31 * result + totalCount
        result = 31 * result + reviewStateViewModels.hashCode()
        return result
    }
}

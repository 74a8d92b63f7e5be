/*
 * One group in the review list: an optional header followed by its item rows, compared by both
 * fields.
 */
package app.training.review.list

import app.ui.base2.BaseScreenHelper

data class TorveRiaViewModel(
    val torveRiaSectionViewModel: TorveRiaSectionViewModel?,
    val torveRiaItemViewModels: List<TorveRiaItemViewModel>
) : BaseScreenHelper() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorveRiaViewModel) return false

        if (torveRiaSectionViewModel != other.torveRiaSectionViewModel) return false
        if (torveRiaItemViewModels != other.torveRiaItemViewModels) return false

        return true
    }

    override fun hashCode(): Int {
        // A null header hashes as 0, and the item list is then folded in with the multiplier 31.
        // This keeps equal instances hashing alike, since equals compares the same two fields.
        var result = torveRiaSectionViewModel?.hashCode() ?: 0
        result = 31 * result + torveRiaItemViewModels.hashCode()
        return result
    }
}

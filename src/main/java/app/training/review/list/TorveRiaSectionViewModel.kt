/*
 * Header of one curriculum group in the review list. Equality and hashCode depend only on
 * curriculumName, so two headers with the same name compare equal.
 */
package app.training.review.list

import app.ui.base2.BaseScreenHelper

data class TorveRiaSectionViewModel(
    val curriculumName: String
) : BaseScreenHelper() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorveRiaSectionViewModel) return false

        if (curriculumName != other.curriculumName) return false

        return true
    }

    override fun hashCode(): Int {
        return curriculumName.hashCode()
    }
}

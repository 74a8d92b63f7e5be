/*
 * Pairs a curriculum with its optional category and group names. EntityId keys it by curriculum
 * id, while equality and hashing cover every field.
 */
package app.curriculum.category

import app.room.model.EntityId
import t.a.a.a.training.content.CurriculumId

/**
 * categoryId, categoryName and groupName may be null; equals treats two nulls as matching.
 */
class CurriculumWithCategory(val curriculumId: CurriculumId,
                             val categoryId: CategoryId?,
                             val curriculumName: String,
                             val categoryName: String?,
                             val groupName: String?) : EntityId<CurriculumId>(curriculumId) {


    /**
     * Two instances with the same curriculumId but a different name, category or group are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CurriculumWithCategory) return false

        if (curriculumId != other.curriculumId) return false
        if (categoryId != other.categoryId) return false

        if (curriculumName != other.curriculumName) return false
        if (categoryName != other.categoryName) return false
        if (groupName != other.groupName) return false

        return true
    }

    /**
     * Folds the same five fields as equals with multiplier 31, hashing null as 0, so equal objects
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = curriculumId.hashCode()
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (curriculumName.hashCode())
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CurriculumWithCategory(curriculumId=$curriculumId, categoryId=$categoryId, curriculumName=$curriculumName, categoryName=$categoryName, groupName=$groupName)"
    }
}

/*
 * Declares marking a sub-item complete or not and reading the sub-item study records as a list.
 */
package app.course.lesson.item

interface SubItemTracker<SubItemId : subitem.SubItemId, SubItemStudyRecord> {
    fun markSubItem(subItemId: SubItemId, isCompleted: Boolean)
    val subItemRecords: List<SubItemStudyRecord>
}

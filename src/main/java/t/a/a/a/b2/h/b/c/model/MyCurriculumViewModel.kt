/*
 * Models the curriculum screen as a header, an optional appeal row and ordered entries, each a
 * standalone curriculum or a group with children; flattenItems turns it into rows in display
 * order.
 */
package t.a.a.a.b2.h.b.c.model

data class CurriculumViewModel2(
    val sectionHeaderItem: SectionHeaderItem,
    val appealItem: AppealItem?,
    val curricula: List<CurriculumEntry>
) {

    sealed class CurriculumEntry {
        data class AloneEntry(@JvmField val item: CurriculumAloneItem) : CurriculumEntry()
        data class GroupEntry(
            @JvmField val parent: ParentItem,
            val children: List<CurriculumChildItem>
        ) : CurriculumEntry()
    }

    // A group's children are listed only while the group is expanded.
    fun flattenItems(): List<BaseItem> {
        // Header first, then entries in order, then the appeal last. For example, one alone entry
        // and an expanded two-child group give 1 + 1 + 3 + 1 = 6 rows with an appeal, and 5
        // without.
        return listOf(sectionHeaderItem) +
            curricula.flatMap { curriculumEntry ->
                when (curriculumEntry) {
                    is CurriculumEntry.AloneEntry -> listOf(curriculumEntry.item)
                    is CurriculumEntry.GroupEntry -> {
                        val (parent, children) = curriculumEntry
                        if (parent.isExpand) listOf(parent) + children else listOf(parent)
                    }
                }
            } +
            listOfNotNull(appealItem)
    }
}

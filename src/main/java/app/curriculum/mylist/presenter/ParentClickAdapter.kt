/*
 * Toggles one group's expanded state by rebuilding the cached section with a copied parent item,
 * then stores it back and re-renders without the refresh flag.
 */
package app.curriculum.mylist.presenter

import t.a.a.a.b2.h.b.c.model.CurriculumViewModel2
import t.a.a.a.b2.h.b.c.model.CurriculumViewModel2.CurriculumEntry.GroupEntry
import t.a.a.a.b2.h.b.c.model.ParentItem

class ParentClickAdapter(
  private val presenter: MyCurriculumPresenter
) : (ParentItem) -> Unit {

    override fun invoke(parentItem: ParentItem) {
        // Does nothing until a load has set section.
        var sec: CurriculumViewModel2 = presenter.section ?: return
        // Toggle the expanded state of the clicked group
        sec = CurriculumViewModel2(sec.sectionHeaderItem, sec.appealItem, sec.curricula.map {
            // Only the group whose parent id matches is rebuilt; every other entry is reused.
            if (it !is GroupEntry || it.parent.id != parentItem.id)
                return@map it

            // Copies each parent field except isExpand, which is negated; the children list is
            // reused.
            GroupEntry(ParentItem(it.parent.groupName, it.parent.id, it.parent.name, it.parent.purpose, it.parent.curriculumIconViewModel, !it.parent.isExpand), it.children)
        })
        presenter.section = sec
        presenter.view.showCurriculumList(sec, false)
    }
}

/*
 * Data for a group header row. Unlike the curriculum items, its id has no default, and isExpand
 * decides whether its children are listed.
 */
package t.a.a.a.b2.h.b.c.model

import app.room.model.ValueObject
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

data class ParentItem(
    val groupName: String,
    override val id: ValueObject<String>,
    @JvmField val name: String,
    val purpose: String?,
    val curriculumIconViewModel: CurriculumIconViewModel,
    val isExpand: Boolean
) : BaseItem()

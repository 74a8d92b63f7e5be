/*
 * Data for a curriculum outside any group. id defaults to curriculumId, and hasTextItem decides
 * whether the row offers its buy-text area. Unlike the other fields, isTarget can be changed.
 */
package t.a.a.a.b2.h.b.c.model

import app.curriculum.CurriculumId
import app.room.model.ValueObject
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

data class CurriculumAloneItem(
    @JvmField val curriculumId: CurriculumId,
    override val id: ValueObject<String> = curriculumId,
    val name: String,
    val purpose: String?,
    val description: String,
    val curriculumIconViewModel: CurriculumIconViewModel,
    val lessonCount: Int,
    var isTarget: Boolean,
    val hasTextItem: Boolean
) : BaseItem()

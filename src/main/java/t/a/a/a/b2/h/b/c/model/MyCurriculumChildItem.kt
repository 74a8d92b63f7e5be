/*
 * Data for a curriculum row inside a group. groupName ties it to its parent, id defaults to
 * curriculumId, and isTarget and hasTextItem can be changed.
 */
package t.a.a.a.b2.h.b.c.model

import app.curriculum.CurriculumId
import app.room.model.ValueObject

data class CurriculumChildItem(
    @JvmField val curriculumId: CurriculumId,
    override val id: ValueObject<String> = curriculumId,
    val groupName: String,
    val name: String,
    val description: String,
    val lessonCount: Int,
    var isTarget: Boolean,
    var hasTextItem: Boolean,
    val isBottomOfGroup: Boolean
) : BaseItem()

package app.curriculum

import app.course.model2.CourseId
import app.room.model.EntityId
import jp.prideno.ecp.android.training.domain.course.curriculum.CurriculumExtension

/**
 * Identity comes from the CurriculumId passed to EntityId; id is not redeclared here as a
 * property.
 */
class Curriculum(
    id: CurriculumId,
    val courseId: CourseId,
    val code: String?,
    @JvmField val name: String,
    val subtitle: String?,
    @JvmField val description: String,
    val order: Int,
    val curriculumTypes: List<SkillType>,
    val isVisible: Boolean,
    val isPremium: Boolean,
    @JvmField val extension: CurriculumExtension?,
    /** Remote icon url; null shows the flavor's local icon. */
    val iconUrl: String? = null,
    /** Number of lessons in the curriculum, from the curriculum JSON's lessonCount; 0 where it has none. */
    @JvmField val lessonCount: Int = 0,
    /** Group shown in the my-curriculum list; null lists the curriculum alone. The JSON carries none. */
    @JvmField val groupName: String? = null,
    /** Whether the curriculum is one of the user's targets; the JSON carries none, so false unless given. */
    @JvmField val isTarget: Boolean = false,
    /** Whether the curriculum has a text item (hides the buy-text link); false unless given. */
    @JvmField val hasTextItem: Boolean = false
) : EntityId<CurriculumId>(id)

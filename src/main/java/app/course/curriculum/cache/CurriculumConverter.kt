package app.course.curriculum.cache

import app.course.model2.CourseId
import app.curriculum.Curriculum
import app.curriculum.CurriculumId
import app.curriculum.SkillType
import app.curriculum.Tag
import app.training.json.CourseInfo
import jp.prideno.ecp.android.training.domain.course.curriculum.CurriculumExtension

object CurriculumConverter {

    /**
     * Produces one skill type per tag, in tag order, so repeated tags give repeated entries and no
     * tags give an empty list.
     */
    fun convertToDomainModel(curriculumJson: CourseInfo): Curriculum {
        // A tag matching no skill type, or more than one, becomes Unknown
        val skillTypes = curriculumJson.tags.items
            .map { Tag(it.name) }
            .map {
                SkillType.values().singleOrNull { skillType -> skillType.tagName == it.name }
            }
            .map { if (it == null) SkillType.Unknown else it }

        // A missing text-item flag counts as false.
        return Curriculum(
            id = CurriculumId(curriculumJson.id),
            courseId = CourseId(curriculumJson.courseId),
            groupId = curriculumJson.groupId,
            name = curriculumJson.name,
            titleImageUrl = curriculumJson.iconUrl,
            description = curriculumJson.description,
            totalVideoCount = curriculumJson.lessonCount.toInt(),
            skillTypes = skillTypes,
            isTarget = curriculumJson.isTarget,
            hasOpenedJapaneseTextOption = curriculumJson.hasTextItem ?: false,
            extension = curriculumJson.extension
                ?.let {
                    // Built only when the JSON carries an extension; otherwise the extension stays
                    // null.
                    CurriculumExtension(
                        purpose = it.item.purpose,
                        footerText = it.item.footerText
                    )
                }
        )
    }
}

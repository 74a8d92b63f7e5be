/*
 * Turns a course info record from the server into the domain Curriculum, mapping its tag names to
 * skill types and defaulting absent fields.
 */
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
     * Copies fields one to one apart from three: tags become skill types, a missing lessonCount
     * becomes 0, and isTarget is taken from isVisible, so the finder's isTarget filter keeps only
     * visible curriculums.
     */
    fun convertToDomainModel(curriculumJson: CourseInfo): Curriculum {
        // A tag matching no skill type, or more than one, becomes Unknown
        val skillTypes = curriculumJson.tags.items
            .map { Tag(it.name) }
            .map {
                // Each tag yields exactly one entry, in order, so duplicate tags give duplicate
                // skill types.
                SkillType.values().singleOrNull { skillType -> skillType.label == it.name }
            }
            .map { if (it == null) SkillType.Unknown else it }

        return Curriculum(
            id = CurriculumId(curriculumJson.id),
            courseId = CourseId(curriculumJson.courseId),
            code = curriculumJson.code,
            name = curriculumJson.name,
            subtitle = curriculumJson.subtitle,
            description = curriculumJson.description,
            order = curriculumJson.order,
            curriculumTypes = skillTypes,
            isVisible = curriculumJson.isVisible,
            isPremium = curriculumJson.isPremium,
            isTarget = curriculumJson.isVisible,
            lessonCount = curriculumJson.lessonCount ?: 0,
            extension = curriculumJson.extension?.item
                ?.let {
                    // A record with no extension item leaves extension null.
                    CurriculumExtension(
                        purpose = it.purpose,
                        footerText = it.footerText
                    )
                }
        )
    }
}

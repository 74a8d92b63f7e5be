package app.review.source

import lesson.type.LessonType
import lesson.skill.SkillType

interface ReviewLoader {
    /**
     * Returns skill types for the given lesson type, wrapped in b1.a.i.b.s.
     */
    fun load(lessonType: LessonType): b1.a.i.b.s<SkillType>
}

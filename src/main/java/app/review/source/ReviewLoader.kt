package app.review.source

import lesson.type.LessonType
import lesson.skill.SkillType

interface ReviewLoader {
    /**
     * Returns skill types for the given lesson type, wrapped in io.reactivex.rxjava3.core.Single.
     */
    fun load(lessonType: LessonType): io.reactivex.rxjava3.core.Single<SkillType>
}

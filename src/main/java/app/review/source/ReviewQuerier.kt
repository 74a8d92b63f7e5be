/*
 * Declares one call that takes a lesson type and a skill type and returns an RxJava Completable.
 */
package app.review.source

import lesson.skill.SkillType
import lesson.type.LessonType

interface ReviewQuerier {
    fun query(
        lessonType: LessonType,
        id: SkillType,
    ): io.reactivex.rxjava3.core.Completable
}

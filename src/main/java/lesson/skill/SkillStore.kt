package lesson.skill

import lesson.type.LessonType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Loads and updates the SkillType tied to each LessonType.
 */
interface SkillStore {

    /**
     * Lesson Type に紐づく Skill を Load する.
     *
     * @param lessonType 指定Lesson Type
     *
     * @return Skillを Emit する [s]
     */
    fun loadSkills(lessonType: LessonType): Single<SkillType>

    /**
     * スキルを更新する.
     */
    fun updateSkill(lessonType: LessonType, skillType: SkillType): Completable
}

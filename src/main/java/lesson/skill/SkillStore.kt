package lesson.skill

import lesson.type.LessonType
import b1.a.i.b.a
import b1.a.i.b.s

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
    fun loadSkills(lessonType: LessonType): s<SkillType>

    /**
     * スキルを更新する.
     */
    fun updateSkill(lessonType: LessonType, skillType: SkillType): a
}

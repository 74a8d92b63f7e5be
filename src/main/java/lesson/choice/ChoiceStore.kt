package lesson.choice

import lesson.type.LessonType
import b1.a.i.b.a
import b1.a.i.b.s

/**
 * Loads and updates the ChoiceMode tied to each LessonType.
 */
interface ChoiceStore {

    /**
     * Lesson Type に紐づく Choice を Load する.
     *
     * @param lessonType 指定Lesson Type
     *
     * @return ChoiceMode を Emit する [s]
     */
    fun loadChoiceModes(lessonType: LessonType): s<ChoiceMode>

    /**
     * モードを更新する.
     */
    fun updateChoiceMode(lessonType: LessonType, choiceMode: ChoiceMode): a
}

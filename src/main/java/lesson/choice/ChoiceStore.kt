package lesson.choice

import lesson.type.LessonType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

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
    fun loadChoiceModes(lessonType: LessonType): Single<ChoiceMode>

    /**
     * モードを更新する.
     */
    fun updateChoiceMode(lessonType: LessonType, choiceMode: ChoiceMode): Completable
}

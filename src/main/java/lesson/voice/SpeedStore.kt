package lesson.voice

import lesson.type.LessonType
import io.reactivex.rxjava3.core.Completable

/**
 * Lesson Type に紐づく Speech Speed を取得や更新などを扱うStore.
 */
interface SpeedStore {

    /**
     * Lesson Type に紐づく Speech Speed を Load する.
     *
     * @param lessonType 指定Lesson Type
     *
     * @return SpeechSpeed を返す.
     */
    fun loadSpeed(lessonType: LessonType): SpeechSpeed

    /**
     * スピードを更新する.
     */
    fun updateSpeed(lessonType: LessonType, speechSpeed: SpeechSpeed): Completable
}

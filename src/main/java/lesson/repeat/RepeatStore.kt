package lesson.repeat

import lesson.type.LessonType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Lesson Type に紐づく Repeat の Mode を取得や更新などを扱うStore.
 */
interface RepeatStore {

    /**
     * Lesson Type に紐づく Repeat を Load する.
     *
     * @param lessonType 指定Lesson Type
     *
     * @return RepeatMode を Emit する [s]
     */
    fun loadRepeatModes(lessonType: LessonType): Single<RepeatMode>

    /**
     * 繰り返しモードを更新する.
     */
    fun updateRepeatMode(lessonType: LessonType, repeatMode: RepeatMode): Completable
}

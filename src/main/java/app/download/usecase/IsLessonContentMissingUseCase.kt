/*
 * Contract for checking whether a lesson's content is incomplete, answered as a Boolean Single.
 */
package app.download.usecase

import t.a.a.a.training.content.LessonId
import io.reactivex.rxjava3.core.Single

interface IsLessonContentMissingUseCase {

    /**
     * レッスンのコンテンツが不足しているかを判定します
     *
     * @param lessonId レッスンID
     * @return レッスンのコンテンツが不足しているか
     */
    fun isLessonContentMissing(lessonId: LessonId): Single<Boolean>

}

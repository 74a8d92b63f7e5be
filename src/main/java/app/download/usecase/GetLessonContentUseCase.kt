/*
 * Contract for loading one lesson's content by lesson id, delivered as a single value.
 */
package app.download.usecase

import t.a.a.a.training.content.LessonContent
import t.a.a.a.training.content.LessonId
import io.reactivex.rxjava3.core.Single

interface GetLessonContentUseCase {

    /**
     * レッスンのコンテンツを取得します
     *
     * @param lessonId レッスンID
     * @return レッスンのコンテンツ
     */
    fun getLessonContent(lessonId: LessonId): Single<LessonContent>

}

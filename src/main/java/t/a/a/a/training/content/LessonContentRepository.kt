/*
 * Loads one lesson's content by ContentId, or all lesson contents at once.
 */
package t.a.a.a.training.content

import io.reactivex.rxjava3.core.Single

interface LessonContentRepository {
    fun find(contentId: ContentId): Single<LessonContent>
    fun getAllLessonContents(): Single<List<LessonContent>>
}

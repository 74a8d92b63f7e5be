package t.a.a.a.training.content

import b1.a.i.b.s

/**
 * A single lesson is looked up by ContentId, not LessonId.
 */
interface LessonContentRepository {
    fun getLessonContent(contentId: ContentId): s<LessonContent>
    fun getAllLessonContents(): s<List<LessonContent>>
}

/*
 * Links a LessonId and ContentId to a hash string; equality compares all three fields.
 */
package t.a.a.a.training.content

data class ContentHash(
    val lessonId: LessonId,
    val id: ContentId,
    val hash: String
)

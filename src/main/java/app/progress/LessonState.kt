/*
 * Models a lesson's state as one of three cases, each carrying that lesson's LessonId.
 */
package app.progress

import t.a.a.a.training.content.LessonId

sealed class LessonState(open val lessonId: LessonId) {

    data class None(override val lessonId: LessonId) : LessonState(lessonId)

    /**
     * Downloaded additionally records whether the lesson's movie is downloaded.
     */
    data class Downloaded(
        override val lessonId: LessonId,
        val isMovieDownloaded: Boolean
    ) : LessonState(lessonId)

    data class Update(override val lessonId: LessonId) : LessonState(lessonId)
}

package app.progress

import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.LessonId
import b1.a.i.b.m

/**
 * Like LessonDownloadProgressSource, but the lessons are listed explicitly.
 */
interface BatchDownloadProgressSource {

    fun getDownloadProgress(curriculumId: CurriculumId, lessonIds: List<LessonId>): m<MultiDownloadProgress>
}

package app.progress

import t.a.a.a.training.content.CurriculumId
import b1.a.i.b.m

/**
 * Download progress for a whole curriculum, reported as a progress and max pair.
 */
interface LessonDownloadProgressSource {

    fun getDownloadProgress(curriculumId: CurriculumId): m<MultiDownloadProgress>
}

package app.training.curriculum

import app.curriculum.lessongroup.lesson.LessonId
import app.progress.LessonState

data class CurriculumDownloadStatus(val downloadStatuses: List<LessonState>) {

    /**
     * Ids with no matching status are ignored; if none match, all() on the empty list returns
     * true.
     */
    fun areLessonsDownloaded(lessonIds: List<LessonId>): Boolean =
        downloadStatuses
            .filter { lessonIds.contains(LessonId(it.lessonId.rawValue)) }
            .allDownloadsSucceeded()

    // Every status has to be a downloaded state with its movie downloaded.
    fun List<LessonState>.allDownloadsSucceeded(): Boolean =
        this.all { (it as? LessonState.Downloaded)?.isMovieDownloaded ?: false }
}

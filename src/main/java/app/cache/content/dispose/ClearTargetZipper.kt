package app.cache.content.dispose

import app.lesson.parse.content.LectureTrainingContent
import app.movie.data.LocalMovieDir
import app.movie.data.MovieId
import io.reactivex.rxjava3.functions.BiFunction
import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.LessonContent
import java.io.File

/**
 * Deletes the lesson directories and the referenced lecture movie files
 * of all lesson contents belonging to the given curriculums, keeping movie
 * files that are still referenced by lessons of other curriculums.
 */
class ClearTargetZipper(
    private val curriculumIds: List<CurriculumId>
) : BiFunction<LocalMovieDir, List<LessonContent>, Unit> {
    override fun apply(
        dir: LocalMovieDir,
        lessonContents: List<LessonContent>
    ) {
        // An empty curriculum list matches no lesson, so nothing is deleted.
        val targetLessonFiles = lessonContents.filter { curriculumIds.contains(it.curriculumId) }
        val lessonDirs = targetLessonFiles.map { File(it.dirPath) }
        // Only lecture contents carry movies. Each item's movieReferenceId maps to one file in the
        // local movie directory, and toList resolves every path before any deletion starts.
        val lessonFiles = movieFiles(dir, targetLessonFiles).toList()
        val keptFiles = movieFiles(dir, lessonContents.filterNot { curriculumIds.contains(it.curriculumId) }).toSet()

        lessonDirs.forEach { it.deleteRecursively() }
        lessonFiles.filterNot { keptFiles.contains(it) }.forEach { it.delete() }
    }

    private fun movieFiles(dir: LocalMovieDir, lessonContents: List<LessonContent>) = lessonContents.asSequence()
        .map { it.trainingContentList }
        .flatten()
        .filterIsInstance<LectureTrainingContent>()
        .map { it.lectureJson.items.items.map { MovieId(it.movie.item.movieReferenceId) } }
        .flatten()
        .map { dir.getMovieFile(it) }
}

/*
 * Reads the local movie directory, all stored lesson contents and the known curriculums together,
 * then splits lesson contents into kept and dropped by curriculum id. It collects the movie ids
 * that kept lectures refer to, deletes the directories of dropped contents and deletes local movie
 * files no kept lecture uses. Deletion happens inside the zip combiner, so it runs only once all
 * three sources have emitted. The work is subscribed on the IO scheduler.
 */
package app.cache.content.dispose

import t.a.a.a.training.content.LessonContent
import t.a.a.a.training.content.LessonContentRepository
import app.curriculum.category.CurriculumWithCategory
import app.curriculum.category.CurriculumWithCategoryRepository
import app.storage.usage.CurriculumCacheCleaner
import app.lesson.parse.content.LectureTrainingContent
import app.lesson.parse.content.TrainingContent
import app.movie.data.LocalMovieDir
import app.movie.data.MovieId
import app.movie.facade.MovieInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * Deletes lesson contents whose curriculum is no longer known and movies
 * that no remaining lesson content refers to.
 */
class LocalContentClearer(
    private val movieLocalClient: MovieInteractor,
    private val lessonContentRepository: LessonContentRepository,
    private val curriculumWithCategoryRepository: CurriculumWithCategoryRepository
) : CurriculumCacheCleaner {

    /**
     * Selector passed to the sequence map step so each lesson content expands into its training
     * content list before flattening.
     */
    object TrainingContentListSelector : (LessonContent) -> List<TrainingContent<*>> {

        override fun invoke(lessonContent: LessonContent): List<TrainingContent<*>> =
            lessonContent.trainingContentList

    }

    /**
     * Produces one MovieId per lecture item, taken from that item's movie reference id; a lecture
     * with no items contributes nothing.
     */
    object MovieReferenceIdMapper : (LectureTrainingContent) -> List<MovieId> {

        override fun invoke(lectureTrainingContent: LectureTrainingContent): List<MovieId> =
            lectureTrainingContent.json.items.items.map {
                MovieId(it.movie.item.movieReferenceId)
            }

    }

    /**
     * The combiner runs only after all three Singles succeed; if any of them errors, the
     * Completable ends with that error and no file is touched.
     */
    override fun clear(): Completable =
        Single.zip<LocalMovieDir, List<LessonContent>, List<CurriculumWithCategory>, Unit>(
            movieLocalClient.getLocalMovieDir(),
            lessonContentRepository.getAllLessonContents(),
            curriculumWithCategoryRepository.loadCurriculumsWithCategory(),
            Function3 { localMovieDir, lessonContents, curriculumWithCategories ->
                val allLocalLessonContent = lessonContents
                    .filter {
                        // A lesson content is kept when any curriculum shares its curriculumId, so
                        // an empty curriculum list keeps none.
                        curriculumWithCategories.any { curriculumWithCategory ->
                            curriculumWithCategory.curriculumId == it.curriculumId
                        }
                    }

                // Uses the same predicate negated, so each lesson content falls into exactly one
                // of the kept or cleared lists.
                val clearTargetLessonContents = lessonContents
                    .filterNot {
                        curriculumWithCategories.any { curriculumWithCategory ->
                            curriculumWithCategory.curriculumId == it.curriculumId
                        }
                    }

                // Each entry name in the movie directory is taken as a movie id and compared
                // against the ids lectures reference.
                val allLocalMovieReferenceId = localMovieDir.getDirectory()
                    .list()
                    .map { MovieId(it) }
                // Only lectures among kept contents count; other training content types are
                // dropped by filterIsInstance.
                val useMovieReferenceIds = allLocalLessonContent
                    .asSequence()
                    .map(TrainingContentListSelector)
                    .flatten()
                    .filterIsInstance<LectureTrainingContent>()
                    .map(MovieReferenceIdMapper)
                    .flatten()
                    .toList()

                // Example: local ids a, b, c with only a referenced leaves b and c to delete.
                val clearTargetMovieReferenceIds = allLocalMovieReferenceId.filterNot {
                    useMovieReferenceIds.contains(it)
                }

                // Whole content directories are removed, including nested files.
                clearTargetLessonContents.map { File(it.dirPath) }
                    .forEach { it.deleteRecursively() }

                // Each cleared id is turned into its file through the movie directory before
                // deletion.
                clearTargetMovieReferenceIds.map { localMovieDir.getMovieFile(it) }
                    .forEach { it.delete() }
            })
            .ignoreElement()
            .subscribeOn(Schedulers.io())

}

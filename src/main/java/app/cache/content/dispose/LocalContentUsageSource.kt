/*
 * Builds a storage usage report from five sources zipped together: curriculums, lesson contents,
 * the local movie directory, the review content directory and the NormeMex content directory.
 * Lesson contents are grouped by curriculum id, and each group with a matching curriculum becomes
 * one CurriculumStorage whose bytes add up the referenced movie files and the files under each
 * content directory. The review and NormeMex directories each add one entry only when their file
 * total is above zero. Combining runs once every source has emitted, subscribed on the computation
 * scheduler.
 */
package app.cache.content.dispose

import t.a.a.a.training.content.LessonContent
import t.a.a.a.training.content.LessonContentRepository
import app.curriculum.category.CurriculumWithCategory
import app.curriculum.category.CurriculumWithCategoryRepository
import app.storage.dir.NormeMexDirSource
import app.storage.dir.ContentDir
import app.storage.dir.LessonDirSource
import app.storage.dir.LocalNormeMexContentDir
import app.storage.usage.StorageItem
import app.storage.usage.StorageItemsSource
import app.lesson.parse.content.LectureTrainingContent
import app.movie.data.LocalMovieDir
import app.movie.data.MovieId
import app.movie.facade.MovieInteractor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class LocalContentUsageSource(
    private val reviewLessonContentDirService: LessonDirSource,
    private val normeMexContentDirService: NormeMexDirSource,
    private val movieLocalClient: MovieInteractor,
    private val lessonContentRepository: LessonContentRepository,
    private val curriculumWithCategoryRepository: CurriculumWithCategoryRepository
) : StorageItemsSource {

    /**
     * Lets directory walks count regular files only, so directory entries add no length to a
     * total.
     */
    object IsFileFilter : (File) -> Boolean {

        override fun invoke(file: File): Boolean =
            file.isFile

    }

    /**
     * An error from any of the five sources fails the Single, and no partial report is emitted.
     */
    override fun get(): Single<List<StorageItem>> =
        Single.zip<List<CurriculumWithCategory>, List<LessonContent>, LocalMovieDir, ContentDir, LocalNormeMexContentDir, List<StorageItem>>(
            curriculumWithCategoryRepository.loadCurriculumsWithCategory(),
            lessonContentRepository.getAllLessonContents(),
            movieLocalClient.getLocalMovieDir(),
            reviewLessonContentDirService.get(),
            normeMexContentDirService.get(),
            Function5 { curriculumWithCategories, lessonContents, localMovieDir, localReviewLessonContentDir, localNormeMexContentDir ->
                val curriculumStorages = lessonContents
                    .groupBy {
                        // groupBy keeps the order in which each curriculum id first appears, which
                        // fixes the order of curriculum entries in the report.
                        it.curriculumId
                    }
                    .mapNotNull {
                        val (curriculumId, groupedLessonContents) = it

                        // Groups whose curriculum id matches no known curriculum are left out of
                        // the report entirely.
                        val curriculumWithCategory = curriculumWithCategories.find { it.curriculumId == curriculumId } ?: return@mapNotNull null

                        // Bytes of the movies referenced by the lectures plus the files in each lesson content directory
                        val usageBytes = groupedLessonContents
                            .sumByDouble { lessonContent ->
                                val movieBytes = lessonContent.trainingContentList
                                    .filterIsInstance<LectureTrainingContent>()
                                    .map { lectureTrainingContent ->
                                        lectureTrainingContent.json.items.items.map { MovieId(it.movie.item.movieReferenceId) }
                                    }
                                    .flatten()
                                    .sumByDouble {
                                        // A missing movie file has length zero; a movie referenced
                                        // by two lecture items is added twice, e.g. one 300-byte
                                        // file referenced twice counts 600.
                                        val length = localMovieDir.getMovieFile(it).length().toDouble()

                                        length
                                    }

                                // walk visits the directory and all subdirectories, and the filter
                                // keeps only files for summing.
                                val lessonContentBytes = File(lessonContent.dirPath)
                                    .walk()
                                    .filter(IsFileFilter)
                                    .sumByDouble {
                                        val length = it.length().toDouble()

                                        length
                                    }

                                // Example: 600 movie bytes plus 50 bytes of lesson files give 650
                                // for this content; group totals are summed as Double and then
                                // truncated to Long.
                                movieBytes + lessonContentBytes
                            }
                            .toLong()

                        StorageItem.CurriculumStorage(
                            curriculumId = curriculumId,
                            curriculumName = curriculumWithCategory.curriculumName,
                            curriculumCategoryName = curriculumWithCategory.categoryName,
                            curriculumGroupName = curriculumWithCategory.groupName,
                            usageBytes = usageBytes
                        )
                    }

                // Totals every file under the review content directory, nested ones included.
                val reviewStorage = localReviewLessonContentDir.directory
                    .walk()
                    .filter(IsFileFilter)
                    .sumByDouble {
                        val length = it.length().toDouble()

                        length
                    }
                    .toLong()
                    .let {
                        // A zero total, such as an empty or absent directory, yields no review
                        // entry at all.
                        if (it == 0L) {
                            emptyList()
                        } else {
                            val reviewStorage = StorageItem.ReviewStorage(
                                usageBytes = it
                            )

                            listOf(reviewStorage)
                        }
                    }

                // Same totaling as the review directory, applied to the NormeMex content
                // directory.
                val normeMexStorage = localNormeMexContentDir.directory
                    .walk()
                    .filter(IsFileFilter)
                    .sumByDouble {
                        val length = it.length().toDouble()

                        length
                    }
                    .toLong()
                    .let {
                        // A zero total leaves NormeMex out of the report.
                        if (it == 0L) {
                            emptyList()
                        } else {
                            val normeMexStorage = StorageItem.NormeMexStorage(
                                usageBytes = it
                            )

                            listOf(normeMexStorage)
                        }
                    }

                // Curriculum entries come first, then the review entry, then the NormeMex entry
                // when present.
                val storages = curriculumStorages + reviewStorage + normeMexStorage

                storages
            })
            .subscribeOn(Schedulers.computation())
}

/*
 * Clears downloaded data either all at once or per storage entry by chaining Completables from six
 * injected cleaners with andThen. Each step is subscribed only after the previous one completes,
 * and an error ends the chain.
 */
package app.auth.logout

import app.storage.usage.NormeMexCacheCleaner
import app.storage.usage.CacheCleaner
import app.storage.usage.CurriculumCacheCleaner
import app.storage.usage.LessonCacheCleaner
import app.storage.usage.LessonDeleter
import app.storage.usage.ReviewCacheCleaner
import app.storage.usage.StorageItem
import app.download.usecase.ClearStoragesUseCase
import io.reactivex.rxjava3.core.Completable

internal class ClearStoragesImpl(private val clearAllNormeMexContentService: LessonCacheCleaner,
                                private val clearAllLessonContentService: ReviewCacheCleaner,
                                private val clearAllMovieContentService: NormeMexCacheCleaner,
                                private val clearAllOldContentService: CurriculumCacheCleaner,
                                private val clearAllReviewLessonContentService: CacheCleaner,
                                private val clearLessonContentsService: LessonDeleter) : ClearStoragesUseCase {

    override fun clearStorages(storages: List<StorageItem>, clearAll: Boolean): Completable {
        // With clearAll set, the list is ignored. Only the ReviewCacheCleaner, CacheCleaner,
        // NormeMexCacheCleaner and LessonCacheCleaner run, in that order, and neither the
        // LessonDeleter nor the CurriculumCacheCleaner is called.
        if (clearAll) {
            return clearAllLessonContentService
                    .clear()
                    .andThen(clearAllReviewLessonContentService.clear())
                    .andThen(clearAllMovieContentService.clear())
                    .andThen(clearAllNormeMexContentService.clear())
        }

        val curriculumStorages = storages.filterIsInstance<StorageItem.CurriculumStorage>()
        // Duplicate ids are kept and order is preserved, so two CurriculumStorage items with ids A
        // and B give deleteLessons the list [A, B].
        val curriculumIds = curriculumStorages.map { it.curriculumId }
        val lessonsCompletable = if (curriculumIds.isNotEmpty()) {
            clearLessonContentsService.deleteLessons(curriculumIds)
        } else Completable.complete()

        // Any number of matching entries leads to one clear() call, and none leads to a
        // Completable that completes at once.
        val reviewCompletable = if (storages.any { it is StorageItem.ReviewStorage }) {
            clearAllReviewLessonContentService.clear()
        } else Completable.complete()

        val normeMexCompletable = if (storages.any { it is StorageItem.NormeMexStorage }) {
            clearAllNormeMexContentService.clear()
        } else Completable.complete()

        // This step is always added, so for an empty list with clearAll false it is the only real
        // work.
        val oldDataCompletable = clearAllOldContentService.clear()

        // Each selected clear() or deleteLessons() was already called while the chain was built.
        // andThen only fixes the order in which the returned Completables are subscribed.
        return lessonsCompletable.andThen(reviewCompletable).andThen(normeMexCompletable).andThen(oldDataCompletable)
    }
}

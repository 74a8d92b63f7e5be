/*
 * Deletes the stored lesson directories and lecture movie files of the given curriculums as one
 * Completable, by zipping the local movie directory with every lesson content and handing both to
 * ClearTargetZipper.
 */
package app.cache.content.dispose

import app.movie.facade.MovieInteractor
import app.storage.usage.LessonDeleter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.LessonContentRepository

class LessonAndMovieFileClearer(
    private val movieLocalClient: MovieInteractor,
    private val lessonContentRepository: LessonContentRepository
) : LessonDeleter {
    /**
     * Completes once ClearTargetZipper returns; an error from either source, or one thrown inside
     * the zipper, ends it with that error instead.
     */
    override fun deleteLessons(curriculumIds: List<CurriculumId>): Completable {
        return Single.zip(
            movieLocalClient.getLocalMovieDir(),
            lessonContentRepository.getAllLessonContents(),
            ClearTargetZipper(curriculumIds)
        ).ignoreElement()
            .subscribeOn(Schedulers.io())
    }
}

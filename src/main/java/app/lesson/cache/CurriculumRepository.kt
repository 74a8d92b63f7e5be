/*
 * Serves a curriculum's lesson groups from an in-memory map keyed by curriculum, and fetches them
 * from the curriculum service on a miss. getLesson searches the cached groups first and otherwise
 * goes through getLessonGroups.
 */
package app.lesson.cache

import app.curriculum.CurriculumId
import app.curriculum.lessongroup.LessonGroup
import app.curriculum.lessongroup.LessonGroupRepository
import app.curriculum.lessongroup.lesson.Lesson
import app.curriculum.lessongroup.lesson.LessonId
import app.homework.api.CurriculumService
import app.util.switchLazySingleSourceIfEmpty
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CurriculumRepository(val trainingApiClient: CurriculumService) : LessonGroupRepository {
    val cache = HashMap<CurriculumId, List<LessonGroup>>()

    override fun getLessonGroups(curriculumId: CurriculumId): Single<List<LessonGroup>> {
        return when {
            // The cache is checked when the method is called, not on subscription, so a Single
            // built before the map is filled still fetches. Only the fetch branch runs on the
            // computation scheduler.
            cache.containsKey(curriculumId) -> Single.just(cache.getValue(curriculumId))
            else -> trainingApiClient
                .getLessons(curriculumId.rawValue)
                .map(CurriculumLessonMapper(curriculumId, this))
                .subscribeOn(Schedulers.computation())
        }
    }

    override fun getLesson(curriculumId: CurriculumId, lessonId: LessonId): Single<Lesson> {
        // Looks in the cached lesson groups first, otherwise loads the curriculum's lesson groups.
        return Maybe
            .fromCallable(CachedLessonFinder(this, lessonId))
            .switchLazySingleSourceIfEmpty {
                // The fallback picks the lesson out of the curriculum's groups by lessonId.
                getLessonGroups(curriculumId)
                    .map(LessonFinder(curriculumId, lessonId))
            }
    }
}

/*
 * Serves curriculum lists for a course, optionally narrowed to a category, from an in-memory cache
 * with a ten-minute expiry, and fetches them from the server on a miss. The two list lookups read
 * and write the same cache, keyed by course and category, where a null category stands for the
 * whole-course list. getCurriculum searches every valid cached list before asking the server,
 * while observeCurriculum always goes to the server. All work is subscribed on the computation
 * scheduler.
 */
package app.course.curriculum.cache

import app.cache.CacheFactory
import app.course.model2.CourseId
import app.course.model.category.CategoryId
import app.curriculum.Curriculum
import app.curriculum.CurriculumId
import app.curriculum.CurriculumRepository
import app.homework.api.CurriculumService
import app.util.switchLazySingleSourceIfEmpty
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class CurriculumRepositoryImpl(
  private val trainingApiClient: CurriculumService,
  expiresCacheProvider: CacheFactory,
) : CurriculumRepository {

  /**
   * Entries expire after 600000 ms, and the whole-course list and each category list are separate
   * entries.
   */
  @JvmField val expiresCache = expiresCacheProvider.create<Pair<CourseId, CategoryId?>, List<Curriculum>>(TimeUnit.MINUTES.toMillis(10))

  override fun findByCourseId(courseId: CourseId): Single<List<Curriculum>> {
    // On a miss the server list is converted and stored under the same key, so calls within ten
    // minutes reuse it, and a failed request stores nothing.
    return expiresCache.observe(courseId to null)
        .switchLazySingleSourceIfEmpty {
          trainingApiClient.curriculums(courseId.rawValue, null)
              .map(CurriculumListMapper(CurriculumConverter))
              .doOnSuccess { expiresCache.put(courseId to null, it) }
        }
        .subscribeOn(Schedulers.computation())
  }

  override fun findByCourseIdAndCategoryId(courseId: CourseId, categoryId: CategoryId): Single<List<Curriculum>> {
    return expiresCache.observe(courseId to categoryId)
        .switchLazySingleSourceIfEmpty {
          trainingApiClient.curriculums(courseId.rawValue, categoryId.rawValue)
              .map(CurriculumListMapper(CurriculumConverter))
              .doOnSuccess { expiresCache.put(courseId to categoryId, it) }
        }
        .subscribeOn(Schedulers.computation())
  }

  // Looks through all cached lists first and falls back to the server
  override fun getCurriculum(curriculumId: CurriculumId): Single<Curriculum> {
    // A null result completes empty and the server is asked. If the id matches in more than one
    // cached list, such as the whole-course list and a category list, the first match is taken.
    // Server results here are not cached.
    return Maybe.fromCallable<Curriculum> {
      expiresCache.getValidCaches().values.flatten()
          .firstOrNull { it.id == curriculumId }
    }
        .switchIfEmpty(
            trainingApiClient.curriculumWithStudyRecords(curriculumId.rawValue)
                .flatMap { curriculumStudyRecordResponseJson ->
                  Single.just(CurriculumConverter.convertToDomainModel(curriculumStudyRecordResponseJson.item.curriculum))
                }
        )
        .subscribeOn(Schedulers.computation())
  }

  /**
   * Neither reads nor writes the cache, so each call returns the server's latest curriculum.
   */
  override fun observeCurriculum(curriculumId: CurriculumId): Single<Curriculum> {
    return trainingApiClient.curriculumLatest(curriculumId.rawValue)
        .map { curriculumResponseJson -> CurriculumConverter.convertToDomainModel(curriculumResponseJson.item) }
        .subscribeOn(Schedulers.computation())
  }
}

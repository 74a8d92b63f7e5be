/*
 * Fetches content hashes from the lesson content API, either for one lesson or for a whole
 * curriculum. The JSON responses are converted by shared singleton mappers. Both calls subscribe
 * on the computation scheduler.
 */
package app.cache.content

import app.training.api.LessonContentApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import t.a.a.a.training.content.ContentHash
import t.a.a.a.training.content.ContentHashRepository
import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.LessonId

/**
 * The repository for getting lesson content hashes from network
 */
class NetworkHashRepository(
  private val apiClient: LessonContentApi
) : ContentHashRepository {

  /**
   * This always calls the normal-lesson hash endpoint; there is no review variant here.
   */
  override fun find(lessonId: LessonId): Single<ContentHash> {

    return apiClient.getLessonContentsHash(lessonId.rawValue)
        .map(HashJsonItemMapper.INSTANCE)
        .subscribeOn(Schedulers.computation())
  }

  /**
   * The whole list arrives in one response and is mapped in one step, so an error fails the entire
   * curriculum lookup.
   */
  override fun findAll(curriculumId: CurriculumId): Single<List<ContentHash>> {

    return apiClient.getLessonContentsHashes(curriculumId.rawValue)
        .map(HashJsonListMapper.INSTANCE)
        .subscribeOn(Schedulers.computation())
  }
}

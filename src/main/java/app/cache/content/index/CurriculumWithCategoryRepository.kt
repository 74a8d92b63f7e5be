/*
 * Loads the course's curriculums joined with their category names. Both lists are fetched from the
 * API once, and later calls are served the stored result from memory.
 */
package app.cache.content.index

import app.curriculum.category.CurriculumWithCategory
import app.curriculum.category.CurriculumWithCategoryRepository
import app.flavor.ModelProvider
import app.training.api.CurriculumApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CachedCurriculumWithCategoryRepository(
    private val appFlavorProvider: ModelProvider,
    private val apiClient: CurriculumApi
) : CurriculumWithCategoryRepository {
    private val cacheKey = "curriculumWithCategoryKey"
    /**
     * Holds at most one entry, under cacheKey, and lives as long as this repository instance.
     */
    private val cache: HashMap<String, List<CurriculumWithCategory>> = hashMapOf()
    override fun loadCurriculumsWithCategory(): Single<List<CurriculumWithCategory>> {
        // The check runs when this method is called, not at subscription, so a Single built before
        // the first result is stored still goes to the API.
        return if (cache.containsKey(cacheKey)) {
            Single.just(cache[cacheKey]!!)
        } else {
            val courseId = appFlavorProvider.get().courseId()
            // Only a successful result is stored, so a failed fetch leaves the cache empty and the
            // next call tries again.
            Single.zip(
                apiClient.getCurriculum(courseId),
                apiClient.getCurriculumCategories(courseId),
                CurriculumWithCategoryZipper(NoOpHolder),
            ).doOnSuccess { result ->
                cache[cacheKey] = result
            }.subscribeOn(Schedulers.io())
        }
    }
}

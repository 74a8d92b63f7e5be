package app.training.curriculum2

import app.cache.CacheFactory
import app.cache.ExpiringCache
import app.curriculum.CurriculumId
import app.training.api2.TrainingApi
import app.learning.mobile.core.data.study.record.model.curriculum.CurriculumStudyRecord
import app.learning.mobile.core.data.study.record.model.curriculum.CurriculumStudyRecordSource
import app.util.switchLazySingleSourceIfEmpty
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Serves study records from an expiring cache and loads them from the API
 * when there is no valid cached entry, caching the loaded record.
 */
class CurriculumStudyRecordRepositoryImpl(
    private val seldaRixApiClient: TrainingApi,
    expiresCacheProvider: CacheFactory
) : CurriculumStudyRecordSource {

    private val expiresCache: ExpiringCache<CurriculumId, CurriculumStudyRecord> =
        expiresCacheProvider.create()

    override fun findByCurriculumId(
        curriculumId: CurriculumId
    ): Single<CurriculumStudyRecord> {
        // The cached record is used only while valid. Otherwise the API result is cached under the
        // record's own curriculumId, with the network call on the io scheduler and the cache
        // lookup on computation.
        return expiresCache.getValidCache(curriculumId)
            .switchLazySingleSourceIfEmpty {
                seldaRixApiClient.curriculumWithStudyRecords(curriculumId.rawValue)
                    .map { CurriculumStudyRecordConverter.convertToDomainModel(it.item) }
                    .doOnSuccess { expiresCache.set(it.curriculumId, it) }
                    .subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.computation())
    }
}

package app.lorviria.model

import app.cache.CachePolicy

/**
 * Contract implemented by LorviRiaRepositoryImpl.
 */
interface LorviRiaRepository {
    suspend fun getLorviRia(cachePolicy: CachePolicy): LorviRia
}
